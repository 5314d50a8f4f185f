/*
 * Adapts the XXY channel SDK to the game's common SDK interface. init stores the listener and the
 * Activity, registers one handler per XXY event on the XXYManagerListener singleton, and then
 * starts XXYSdk. Every later call goes through XXYSdk.getInstance with the Activity saved by init,
 * so init must run first. XXY results come back through those handlers, which translate them into
 * CallbackCode values and pass them to the PolyListener through onSuccess, failures included. The
 * current uid lives in sdkUserId: login-type successes set it, and their failures and logout clear
 * it.
 */
package org.talvedor.sdk.base.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xxy.sdk.XXYManagerListener;
import com.xxy.sdk.XXYSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.talvedor.sdk.base.inter.CommonInterface;
import org.talvedor.sdk.base.inter.IApplication;
import org.talvedor.sdk.base.inter.PolyListener;
import org.talvedor.sdk.base.model.InitModel;
import org.talvedor.sdk.base.model.LoginModel;
import org.talvedor.sdk.base.model.PayModel;
import org.talvedor.sdk.base.model.RoleModel;
import org.talvedor.sdk.base.util.CallbackCode;
import org.talvedor.sdk.base.util.Logger;

public class SdkImpl3XXY implements CommonInterface, IApplication {

    private static String TAG = SdkImpl3XXY.class.getSimpleName();
    private PolyListener mPolyListener;
    private Activity mActivity;
    /**
     * Holds the uid from the latest login, account switch or small-account callback, or from
     * setUserId. It is null before any of these, and again after a failed one or a logout.
     */
    private String sdkUserId;
    private String pid;
    private String gid;
    /**
     * Set as soon as initSdk returns, not when the init success callback fires. controlFlow is its
     * only reader.
     */
    private boolean isInit;

    @Override
    public void init(Activity ctx, InitModel initModel, final PolyListener polyListener) {
        mPolyListener = polyListener;
        mActivity = ctx;
        pid = initModel.initMaps.get("pid");
        gid = initModel.initMaps.get("gid");
        Logger.d("xxy init pid:" + pid + ", gid:" + gid);
        //初始化成功失败回调
        XXYManagerListener.getInstance().setInitSdkListener(new XXYManagerListener.InitSdkListener() {
            @Override
            public void initSdkSuccess(String arg0, String arg1) {
                Log.e(TAG, "sdk初始化回调：初始化成功");
                mPolyListener.onSuccess(CallbackCode.CallBack_Start, "初始化成功");
            }

            @Override
            public void initSdkFail(String msg) {
                Log.e(TAG, "sdk初始化回调：初始化失败");
                // An init failure is also delivered through onSuccess; the listener tells outcomes
                // apart only by the CallbackCode.
                mPolyListener.onSuccess(CallbackCode.CallBack_StartFail, msg);
            }
        });
        //登录成功失败回调
        XXYManagerListener.getInstance().setLoginListener(new XXYManagerListener.LoginListener() {
            //登录回调
            @Override
            public void loginSuccess(String uid, String account) {
                // The uid is stored before the listener is notified, so getUserId already returns
                // it inside that callback. The map carries the keys uid and account.
                sdkUserId = uid;
                Logger.d("uid=" + uid + ", account=" + account);
                Map<String, String> map = new HashMap<String, String>();
                map.put("uid", uid);
                map.put("account", account);
                Log.e(TAG, "sdk登录回调：登录成功");
                mPolyListener.onSuccess(CallbackCode.CallBack_Login, map);
            }

            @Override
            public void loginFail(String msg) {
                sdkUserId = null;
                Log.e(TAG, "sdk登录回调：登录失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_LoginFail, msg);
            }
        });
        //切换账号回调
        XXYManagerListener.getInstance().setChangeAccountListener(new XXYManagerListener.ChangeAccountListener() {
            @Override
            public void changeAccountSuccess(String uid, String account) {
                // An account switch replaces the stored uid and reports CallBack_CutLogin with the
                // same uid and account map that login uses.
                sdkUserId = uid;
                Log.e(TAG, "sdk切换账号回调：切换账号成功");
                Map<String, String> map = new HashMap<String, String>();
                map.put("uid", uid);
                map.put("account", account);
                mPolyListener.onSuccess(CallbackCode.CallBack_CutLogin, map);
            }

            @Override
            public void changeAccountFail(String msg) {
                sdkUserId = null;
                Log.e(TAG, "sdk切换账号回调：切换账号失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_CutLoginFail, msg);
            }
        });
        //支付成功失败回调
        XXYManagerListener.getInstance().setPayListener(new XXYManagerListener.PayListener() {
            @Override
            public void paySuccess() {
                Log.e(TAG, "sdk支付回调：支付成功");
                mPolyListener.onSuccess(CallbackCode.CallBack_PaySuccess, "支付成功");
            }

            @Override
            public void payFail(String msg) {
                Log.e(TAG, "sdk支付回调：支付失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_PayFail, msg);
            }

            @Override
            public void payExit() {
                Log.e(TAG, "sdk支付回调：退出支付");
                mPolyListener.onSuccess(CallbackCode.CallBack_PayExit, "退出支付");
            }
        });
        //角色信息更新回调
        XXYManagerListener.getInstance().setUpdateRoleListener(new XXYManagerListener.UpdateRoleListener() {
            // Role update outcomes are dropped; the game hears nothing about the updateRole calls
            // made by sendRoleInfo.
            @Override
            public void updateRoleSuccess() {
            }

            @Override
            public void updateRoleFail(String msg) {
            }
        });
        //小号进入游戏回调
        XXYManagerListener.getInstance().setSmallToGameListener(new XXYManagerListener.SmallToGameListener() {
            // Entering the game with a small account is reported as an ordinary CallBack_Login.
            // Its map holds only uid, with no account key, and the first argument is discarded.
            @Override
            public void smallToGameSuccess(String arg0, String uid) {
                sdkUserId = uid;
                Map<String, String> map = new HashMap<String, String>();
                map.put("uid", uid);
                Log.e(TAG, "sdk小号进入游戏回调：小号进入游戏成功");
                mPolyListener.onSuccess(CallbackCode.CallBack_Login, map);
            }

            @Override
            public void smallToGameFail(String msg) {
                sdkUserId = null;
                Log.e(TAG, "sdk小号进入游戏回调：小号进入游戏失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_LoginFail, msg);
            }
        });
        //切换小号回调
        XXYManagerListener.getInstance().setChangeSmallListener(new XXYManagerListener.ChangeSmallListener() {
            // Switching small accounts also sends CallBack_Login with a uid-only map, so the
            // listener cannot tell it apart from entering the game.
            @Override
            public void changeSmallSuccess(String arg0, String uid) {
                sdkUserId = uid;
                Map<String, String> map = new HashMap<String, String>();
                map.put("uid", uid);
                Log.e(TAG, "sdk切换小号回调：切换小号成功");
                mPolyListener.onSuccess(CallbackCode.CallBack_Login, map);
            }

            @Override
            public void changeSmallFail(String msg) {
                sdkUserId = null;
                Log.e(TAG, "sdk切换小号回调：切换小号失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_LoginFail, msg);
            }
        });
        //实名认证回调
        XXYManagerListener.getInstance().setRealNameAuthListener(new XXYManagerListener.RealNameAuthListener() {
            // Real-name results carry the keys realname and idCard and leave sdkUserId unchanged.
            @Override
            public void realNameAuthSuccess(String realname, String idcard) {
                Log.e(TAG, "sdk实名认证回调：实名认证成功");
                Map<String, String> map = new HashMap<String, String>();
                map.clear();
                map.put("realname", realname);
                map.put("idCard", idcard);
                mPolyListener.onSuccess(CallbackCode.CallBack_Renzheng, map);
            }

            @Override
            public void realNameAuthFail(String msg) {
                Log.e(TAG, "sdk实名认证回调：实名认证失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_RenzhengFail, msg);
            }
        });
        //修改密码回调
        XXYManagerListener.getInstance().setUpdatePwdListener(new XXYManagerListener.UpdatePwdListener() {
            // Password-change results are forwarded with the logout codes and the logout text.
            // Unlike exitLoginSuccess, they keep sdkUserId.
            @Override
            public void updatePwdSuccess(String arg0) {
                Log.e(TAG, "sdk修改密码回调：修改成功");
                mPolyListener.onSuccess(CallbackCode.CallBack_LoginExit, "注销成功");
            }

            @Override
            public void updatePwdFail(String msg) {
                Log.e(TAG, "sdk修改密码回调：修改失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_LoginExitFail, msg);
            }
        });
        //注销账号回调
        XXYManagerListener.getInstance().setExitLoginListener(new XXYManagerListener.ExitLoginListener() {

            @Override
            public void exitLoginSuccess() {
                // Logout clears the stored uid before the listener is told.
                sdkUserId = null;
                Log.e(TAG, "sdk注销回调：注销成功");
                mPolyListener.onSuccess(CallbackCode.CallBack_LoginExit, "注销成功");
            }

            @Override
            public void exitLoginFail(String msg) {
                Log.e(TAG, "sdk注销回调：注销失败");
                mPolyListener.onSuccess(CallbackCode.CallBack_LoginExitFail, msg);
            }
        });

        Log.e("========", gid);
        // ctx is the same Activity just stored in mActivity, so both Activity arguments refer to
        // one object.
        XXYSdk.getInstance(mActivity).initSdk(gid, null, ctx);
        isInit = true;
    }

    /**
     * login and reLogin both ignore ctx and loginModel and make the same fixed Login call, so
     * reLogin behaves exactly like login. The result arrives through the LoginListener set in
     * init.
     */
    @Override
    public void login(Activity ctx, LoginModel loginModel) {
        //登录
        XXYSdk.getInstance(mActivity).Login("1045", "4471");
    }

    @Override
    public void reLogin(Activity ctx, LoginModel loginModel) {
        XXYSdk.getInstance(mActivity).Login("1045", "4471");
    }

    @Override
    public void charge(Activity ctx, PayModel payModel, JSONObject jsonData) {
        Logger.d("payModel = " + payModel.toString());
        String gameSname = null;
        String roleName = null;
        String roleNumber = null;
        String out_trade_no = null;
        // -1 marks a money value that was never read.
        int money = -1;
        // Keys are read in the order gameSid, roleName, money, other, roleNumber. The first
        // missing or mistyped key throws, the exception is only printed, and every value after it
        // keeps its default. For example, without money, pay still runs with gameSid and roleName
        // set, money "-1", and both other and roleNumber null.
        try {
            gameSname = jsonData.getString("gameSid");
            roleName = jsonData.getString("roleName");
            money = jsonData.getInt("money");
            // The order number sent to XXY comes from the other key.
            out_trade_no = jsonData.getString("other");
            roleNumber = jsonData.getString("roleNumber");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // pay runs even when parsing failed; its outcome comes back through the PayListener.
        XXYSdk.getInstance(mActivity).pay(gameSname, roleName, roleNumber, String.valueOf(money), out_trade_no);
    }

    @Override
    public void showExitView(Activity ctx) {
        // Uses the stored Activity to get the instance, but hands ctx to exitGame.
        XXYSdk.getInstance(mActivity).exitGame(ctx);
    }

    /**
     * Always true, matching showExitView, which delegates to exitGame.
     */
    @Override
    public boolean hasExitView() {
        return true;
    }

    /**
     * No call is made here; real-name results arrive only through RealNameAuthListener.
     */
    @Override
    public void openRealNamePage(Activity ctx) {
    }

    /**
     * The flag is ignored.
     */
    @Override
    public void setDebug(boolean isDebug) {
    }

    /**
     * Always false, and no view is opened.
     */
    @Override
    public boolean showPersonView(Activity ctx) {
        return false;
    }
    /**
     * Shows or hides the XXY game tool only once init has been called; before that, both branches
     * are skipped.
     */
    @Override
    public void controlFlow(Activity ctx, boolean isShow) {
        if (isInit) {
            if (isShow) {
                XXYSdk.getInstance(mActivity).showGameTool();
            } else {
                XXYSdk.getInstance(mActivity).hideGameTool();
            }
        }
    }

    /**
     * Maps RoleModel onto updateRole: serverId becomes gameSid, roleData becomes other, and roleId
     * is passed before roleName. Only roleLastMoney is replaced, with an empty string when null;
     * every other field goes through as it is.
     */
    private void sendRoleInfo(Activity ctx, RoleModel roleModel) {
        Logger.d("xxy sendRoleInfo = " + roleModel.toString());
        String gameSid = roleModel.serverId;
        String roleName = roleModel.roleName;
        String roleId = roleModel.roleId;
        String roleLevel = roleModel.roleLevel;
        String profession = roleModel.profession;
        String conversion = roleModel.conversion;
        String fighting = roleModel.fighting;
        String experience = roleModel.experience;
        String gender = roleModel.gender;
        String coins = roleModel.coins;
        String roleLastMoney = roleModel.roleLastMoney == null ? "" : roleModel.roleLastMoney;
        String roleCreateTime = roleModel.roleCreateTime;
        String other = roleModel.roleData;
        String serverName = roleModel.serverName;
        XXYSdk.getInstance(mActivity).updateRole(gameSid, roleId, roleName, roleLevel, profession, conversion, fighting,
                experience, gender, coins, roleLastMoney,
                roleCreateTime, other, serverName);
    }

    /**
     * Login, creation and upgrade all send the same updateRole call, so XXY receives no marker of
     * which event happened.
     */
    @Override
    public void roleLogin(Activity ctx, RoleModel roleModel) {
        sendRoleInfo(ctx, roleModel);
    }

    @Override
    public void roleCreate(Activity ctx, RoleModel roleModel) {
        sendRoleInfo(ctx, roleModel);
    }

    @Override
    public void roleUpgrade(Activity ctx, RoleModel roleModel) {
        sendRoleInfo(ctx, roleModel);
    }

    /**
     * Returns whichever uid was written last, by an XXY callback or by setUserId.
     */
    @Override
    public String getUserId() {
        return sdkUserId;
    }

    @Override
    public void setUserId(String uid) {
        sdkUserId = uid;
    }

    /**
     * Fixed values, not read from the SDK.
     */
    @Override
    public String getChannelVersion() {
        return "1.0.4";
    }

    @Override
    public String getChannelName() {
        return "xxy";
    }

    /**
     * Does not unregister the listeners that init set on XXYManagerListener.
     */
    @Override
    public void onDestroy(Activity ctx) {

    }

    /**
     * No application-level setup is done; all XXY setup happens in init.
     */
    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void attachBaseContext(Application application, Context base) {

    }
}
