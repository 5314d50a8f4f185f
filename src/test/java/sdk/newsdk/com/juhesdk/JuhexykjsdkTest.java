/*
 * Calls juhexykjsdk directly with a JuheXinyouListener and checks two sides: what XXYSdk records
 * (lastPay, lastRole, gameToolShown) and the "code value" lines that the listener collects in
 * events. Channel events are raised by calling the listeners that juhexykjsdk registered in
 * XXYManagerListener, as the channel's own screens would. juhexykjsdk and XXYSdk objects are
 * shared across tests, so each test runs init itself, and the floating-window test clears
 * gameToolShown before reading it.
 */
package sdk.newsdk.com.juhesdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xxy.sdk.XXYManagerListener;
import com.xxy.sdk.XXYSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.talvedor.sdk.base.impl.SdkImpl3XXY;
import org.talvedor.sdk.base.util.CallbackCode;

import sdk.newsdk.com.juhesdk.model.JuheCreatRoleModel;
import sdk.newsdk.com.juhesdk.model.JuheIninModel;
import sdk.newsdk.com.juhesdk.model.JuheLoginback;
import sdk.newsdk.com.juhesdk.model.JuhePayModel;

/** juhexykjsdk as ShangjingSDK drives it, through SdkImpl3XXY to the XXY stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JuhexykjsdkTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Each call becomes "code value", such as "3 c1/player".
     */
    private final JuheXinyouListener listener = (code, value) -> events.add(code + " " + describe(value));
    private Activity activity;
    private juhexykjsdk sdk;
    private XXYSdk xxy;

    /**
     * A JuheLoginback prints as uid/uname. Anything else goes through String.valueOf, so null
     * prints "null" and a map prints its toString.
     */
    private static String describe(Object value) {
        if (value instanceof JuheLoginback) {
            JuheLoginback loginback = (JuheLoginback) value;
            return loginback.getUid() + "/" + loginback.getUname();
        }
        return String.valueOf(value);
    }

    /**
     * pid is always 1045. An empty gid makes XXYSdk.initSdk report failure with "gid is empty".
     */
    private void init(String gid) {
        JuheIninModel model = new JuheIninModel();
        model.setXy_pid("1045");
        model.setXy_gid(gid);
        sdk.init(model, listener);
    }

    /**
     * Every field gets a distinct value, so lastRole shows which updateRole argument each one
     * reaches.
     */
    private JuheCreatRoleModel role() {
        JuheCreatRoleModel role = new JuheCreatRoleModel();
        role.setSid("s1");
        role.setSname("sname");
        role.setRoleid("r1");
        role.setRolename("rname");
        role.setLevel("9");
        role.setCreateTime("t");
        role.setRoleData("data");
        role.setCoins("coins");
        role.setSex("sex");
        role.setConversion("conv");
        role.setProfessional("prof");
        role.setFighting("fight");
        role.setExperience("exp");
        return role;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = juhexykjsdk.getInstance(activity);
        // XXYSdk.getInstance returns the same object for every activity, so its recorded fields
        // carry over from earlier tests.
        xxy = XXYSdk.getInstance(activity);
        XXYSdk.signIn("c1", "player");
    }

    @Test
    public void initSuccessAndFailureArriveWithTheirNumbers() {
        // init may be called again after a failed one, and the second call, with gid 4471,
        // succeeds.
        init("");
        init("4471");
        assertEquals("[" + CallbackCode.CallBack_StartFail + " gid is empty, " + CallbackCode.CallBack_Start + " 初始化成功]",
                events.toString());
    }

    @Test
    public void channelEventsReachTheListenerAndTheCachedUserIdFollowsThem() {
        init("4471");
        // Drops init's event so the list checked below starts at the first login.
        events.clear();
        XXYManagerListener channel = XXYManagerListener.getInstance();
        sdk.login(listener);
        // The channel's user id is cached at login (c1) and replaced by a change of account (c2).
        assertEquals("c1", juhexykjsdk.channel.getUserId());
        channel.getChangeAccountListener().changeAccountSuccess("c2", "other");
        assertEquals("c2", juhexykjsdk.channel.getUserId());
        // Both events report code 3 like a login, with the given uid and a null uname.
        channel.getSmallToGameListener().smallToGameSuccess("", "c3");
        channel.getChangeSmallListener().changeSmallSuccess("", "c4");
        // A failed change reports 4 with its message and clears the cached user id.
        channel.getChangeSmallListener().changeSmallFail("no");
        assertNull(juhexykjsdk.channel.getUserId());
        // Real-name data is reported as code 10 with a map of realname and idCard.
        channel.getRealNameAuthListener().realNameAuthSuccess("张三", "110");
        // A password update reports 12 with 注销成功, the same code and text as an exit from login.
        channel.getUpdatePwdListener().updatePwdSuccess("");
        sdk.login(listener);
        // Exit from login clears the user id that the login just before it set again.
        channel.getExitLoginListener().exitLoginSuccess();
        assertNull(juhexykjsdk.channel.getUserId());
        sdk.login(listener);
        // loginout reports 12 with a null value and leaves the user id null.
        sdk.loginout(listener);
        assertNull(juhexykjsdk.channel.getUserId());
        assertEquals("[3 c1/player, 5 c2/other, 3 c3/null, 3 c4/null, 4 no, 10 {idCard=110, realname=张三}, 12 注销成功, "
                + "3 c1/player, 12 注销成功, 3 c1/player, 12 null]", events.toString());
    }

    @Test
    public void chargeHandsTheValuesToXxyPayAndStopsAtTheFirstMissingKey() {
        init("4471");
        // upRole's sid, s1, becomes the gameSid of the payment below.
        sdk.upRole(role(), listener);
        JuhePayModel pay = new JuhePayModel();
        pay.setRolename("rname");
        pay.setMoney("600");
        pay.setOther("c1__x9");
        pay.setRoleid("r1");
        sdk.Pay(pay, listener);
        assertArrayEquals(new String[]{"s1", "rname", "r1", "600", "c1__x9"}, xxy.lastPay);
        // XXYSdk's default unpaid answer reaches the listener as CallBack_PayFail with msg unpaid.
        assertEquals(CallbackCode.CallBack_PayFail + " unpaid", events.get(events.size() - 1));
        // With other missing, XXYSdk receives null for both roleNumber and outTradeNo, though
        // roleid is still set: {s1, rname, null, 600, null}.
        pay.setOther(null);
        sdk.Pay(pay, listener);
        assertArrayEquals(new String[]{"s1", "rname", null, "600", null}, xxy.lastPay);
    }

    @Test
    public void roleFieldsReachUpdateRoleInItsArgumentOrder() {
        init("4471");
        sdk.creatRole(role(), listener);
        // Traced from the fixture: sex goes to gender, roleData to other, and sname to serverName
        // in last place. roleLastMoney has no fixture field and gets an empty string.
        assertArrayEquals(new String[]{"s1", "r1", "rname", "9", "prof", "conv", "fight", "exp", "sex", "coins", "", "t", "data", "sname"},
                xxy.lastRole);
        // creatRole reports CallBack_CreatRole with the role id as its value.
        assertEquals(JuheXinyouCallBackNumber.CallBack_CreatRole + " r1", events.get(events.size() - 1));
    }

    @Test
    public void floatingWindowShowsAndHidesOnlyAfterInit() {
        // Cleared first, because earlier tests may have left it set on the shared XXYSdk.
        xxy.gameToolShown = false;
        // Before init, controlFlow does not show the floating window.
        new SdkImpl3XXY().controlFlow(activity, true);
        assertFalse(xxy.gameToolShown);
        init("4471");
        // After init, showFlat and hindFlat turn the floating window on and off.
        sdk.showFlat();
        assertTrue(xxy.gameToolShown);
        sdk.hindFlat();
        assertFalse(xxy.gameToolShown);
    }
}
