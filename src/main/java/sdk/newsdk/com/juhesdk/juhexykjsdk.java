/*
 * One process-wide object links the game to a single channel object. Each public call stores the
 * given listener as the current one, converts the game's models into the channel's, and calls the
 * channel. Channel events arrive at the PolyListener built in init and go to the listener stored
 * last, so a later call redirects the events of an earlier one. Role, logout and exit results are
 * reported straight to the caller. getInstance replaces the stored activity each time, so every
 * channel call uses the activity from the latest getInstance.
 */
package sdk.newsdk.com.juhesdk;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.talvedor.sdk.base.impl.SdkImpl3XXY;
import org.talvedor.sdk.base.inter.CommonInterface;
import org.talvedor.sdk.base.inter.PolyListener;
import org.talvedor.sdk.base.model.InitModel;
import org.talvedor.sdk.base.model.LoginModel;
import org.talvedor.sdk.base.model.PayModel;
import org.talvedor.sdk.base.model.RoleModel;

import sdk.newsdk.com.juhesdk.model.JuheCreatRoleModel;
import sdk.newsdk.com.juhesdk.model.JuheIninModel;
import sdk.newsdk.com.juhesdk.model.JuheLoginback;
import sdk.newsdk.com.juhesdk.model.JuhePayModel;

/**
 * The aggregation library: hands the game SDK's calls to the channel and the channel's events back
 * to the last listener it was given.
 */
public class juhexykjsdk {

    /** The channel of this build (SdkChannelID.XXY), created once. */
    static final CommonInterface channel = new SdkImpl3XXY();

    /**
     * The instance is created by the first getInstance call and kept for the life of the process.
     */
    private static juhexykjsdk instance;

    private Activity activity;
    private JuheXinyouListener listener;
    /**
     * role holds the last role given to creatRole or upRole. Pay reads its server id, so one of
     * those must run before Pay.
     */
    private JuheCreatRoleModel role;

    private juhexykjsdk() {
    }

    public static juhexykjsdk getInstance(Activity activity) {
        if (instance == null) {
            instance = new juhexykjsdk();
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * init must run before the channel reports anything, since the PolyListener built here is the
     * only route back from the channel.
     */
    public void init(JuheIninModel model, JuheXinyouListener l) {
        listener = l;
        InitModel initModel = new InitModel();
        initModel.initMaps.put("pid", model.getXy_pid());
        initModel.initMaps.put("gid", model.getXy_gid());
        channel.init(activity, initModel, new PolyListener() {
            @Override
            public void onSuccess(int code, Object value) {
                // Login and switch-login values arrive as a map, and only its uid and account
                // entries are kept; for example, {uid=7, account=p1} becomes a JuheLoginback with
                // uid 7 and uname p1. All other codes pass their value unchanged.
                if (code == JuheXinyouCallBackNumber.CallBack_Login || code == JuheXinyouCallBackNumber.CallBack_CutLogin) {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) value;
                    JuheLoginback loginback = new JuheLoginback();
                    loginback.setUid(map.get("uid"));
                    loginback.setUname(map.get("account"));
                    value = loginback;
                }
                // This reads the field, not the l given to init, so events go to the listener of
                // the most recent call.
                listener.onSuccess(code, value);
            }
        });
    }

    public void login(JuheXinyouListener l) {
        listener = l;
        channel.login(activity, new LoginModel());
    }

    public void cutLogin(JuheXinyouListener l) {
        listener = l;
        // The game gets a CutLogin with a null value before the channel's reLogin starts. A
        // CutLogin the channel reports later goes through init's listener and must carry a map.
        l.onSuccess(JuheXinyouCallBackNumber.CallBack_CutLogin, null);
        channel.reLogin(activity, new LoginModel());
    }

    public void loginout(JuheXinyouListener l) {
        listener = l;
        // The channel's user id is cleared, and LoginExit is then reported at once without waiting
        // for the channel.
        channel.setUserId(null);
        l.onSuccess(JuheXinyouCallBackNumber.CallBack_LoginExit, null);
    }

    public void creatRole(JuheCreatRoleModel m, JuheXinyouListener l) {
        listener = l;
        // The role is kept for Pay, which takes its server id from it.
        role = m;
        channel.roleCreate(activity, roleModel(m));
        // The result is reported as soon as the channel call returns, with the role id as its
        // value.
        l.onSuccess(JuheXinyouCallBackNumber.CallBack_CreatRole, m.getRoleid());
    }

    public void upRole(JuheCreatRoleModel m, JuheXinyouListener l) {
        listener = l;
        role = m;
        channel.roleUpgrade(activity, roleModel(m));
        l.onSuccess(JuheXinyouCallBackNumber.CallBack_Role, m.getRoleid());
    }

    /**
     * roleModel copies field by field: sex becomes gender and professional becomes profession, and
     * roleLastMoney stays null.
     */
    private static RoleModel roleModel(JuheCreatRoleModel m) {
        RoleModel roleModel = new RoleModel();
        roleModel.serverId = m.getSid();
        roleModel.serverName = m.getSname();
        roleModel.roleId = m.getRoleid();
        roleModel.roleName = m.getRolename();
        roleModel.roleLevel = m.getLevel();
        roleModel.roleCreateTime = m.getCreateTime();
        roleModel.roleData = m.getRoleData();
        roleModel.coins = m.getCoins();
        roleModel.gender = m.getSex();
        roleModel.conversion = m.getConversion();
        roleModel.profession = m.getProfessional();
        roleModel.fighting = m.getFighting();
        roleModel.experience = m.getExperience();
        return roleModel;
    }

    /**
     * The server id comes from the last role handed on; ShangjingSDK sends one before each payment.
     */
    public void Pay(JuhePayModel m, JuheXinyouListener l) {
        listener = l;
        // The channel reads the payment from this JSON, not from the empty PayModel. The role's
        // sid becomes gameSid and the payment's role id becomes roleNumber.
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("gameSid", role.getSid());
            jsonData.put("roleName", m.getRolename());
            jsonData.put("money", m.getMoney());
            jsonData.put("other", m.getOther());
            jsonData.put("roleNumber", m.getRoleid());
        } catch (JSONException e) {
            // If a put fails, the charge still goes out with the keys added before the failure.
            e.printStackTrace();
        }
        channel.charge(activity, new PayModel(), jsonData);
    }

    public void loginoutGame(JuheXinyouListener l) {
        listener = l;
        // The exit view is shown only when the channel has one, but LoginExitGame is reported
        // right after either way.
        if (channel.hasExitView()) {
            channel.showExitView(activity);
        }
        l.onSuccess(JuheXinyouCallBackNumber.CallBack_LoginExitGame, null);
    }

    /**
     * showFlat shows the channel's floating control; hindFlat makes the same call with false.
     */
    public void showFlat() {
        channel.controlFlow(activity, true);
    }

    public void hindFlat() {
        channel.controlFlow(activity, false);
    }

    /**
     * The channel receives the activity from the latest getInstance call, not necessarily the one
     * being destroyed.
     */
    public void juheonDestroy() {
        channel.onDestroy(activity);
    }

    // The channel has nothing to do for these.
    public void juheonCreate() {
    }

    public void juheonStart() {
    }

    public void juheonResume() {
    }

    public void juheonPause() {
    }

    public void juheonStop() {
    }

    public void juheonRestart() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }
}
