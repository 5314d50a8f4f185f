/*
 * Runs the game's calls through _65SDK down to ShangjingSDK, XXYSdk and the SdkBackend HTTP
 * server, and checks the results, toasts, recorded channel arguments and backend records. setUp
 * gives every test the same start: a signed-in channel user c1, unpaid XXY answers, ShangjingSDK's
 * static fields cleared and a fresh init, so results begins with "1 init success". Only one
 * backend runs per process and its maps carry over between tests, so uids are looked up by key
 * rather than written out.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import backend.SdkBackend;
import com.xxy.sdk.XXYManagerListener;
import com.xxy.sdk.XXYSdk;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The game's jobs, from _65SDK.init through every layer to the XXY and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ShangjingSDKTest {
    /**
     * Each listener call as "code msg", in order. last() returns the newest entry and throws if
     * none has arrived.
     */
    private final List<String> results = new ArrayList<>();
    private SdkBackend backend;
    private Activity activity;
    private XXYSdk xxy;

    @Before
    public void setUp() throws Exception {
        // ReqTask's request runs on the calling thread; its reply waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The port comes from activeUrl in the app's SDKParams, so the server listens where the
        // SDK sends. start ignores the port once a backend is already running in the process.
        backend = SdkBackend.start(new URL(SDKParams.load(RuntimeEnvironment.getApplication()).getString("activeUrl")).getPort());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        xxy = XXYSdk.getInstance(activity);
        // XXYSdk keeps the signed-in user and the pay answer in statics, so every test sets them
        // again.
        XXYSdk.signIn("c1", "player");
        XXYSdk.answerPayWith("payFail");
        // As in a new process: ShangjingSDK keeps its state in statics.
        for (String name : new String[]{"instance", "isRole"}) {
            // Sets instance to null and isRole to false, so no test inherits an earlier test's SDK
            // object or role flag.
            Field field = ShangjingSDK.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("isRole") ? false : null);
        }
        // The listener has to be in place before init to catch init's code 1.
        _65SDK.getInstance().setSDKListener((code, msg) -> results.add(code + " " + msg));
        _65SDK.getInstance().init(activity);
    }

    private String login() {
        _65SDK.getInstance().getUser().login();
        // The backend's login reply waits on the main looper, and idling delivers it before the
        // uid is read.
        ShadowLooper.idleMainLooper();
        return _65SDK.getInstance().getUser().get65Uid();
    }

    /**
     * Server 7, "一区" and r9 show up again later: as XXYSdk.pay's first argument, as the backend
     * order's servername and roleid, and as lastRole[13].
     */
    private UserExtraData role(int dataType) {
        UserExtraData data = new UserExtraData();
        data.setDataType(dataType);
        data.setServerID(7);
        data.setServerName("一区");
        data.setRoleID("r9");
        data.setRoleName("勇者");
        data.setRoleLevel("12");
        return data;
    }

    /**
     * There is no server or role data here, so a payment must take those values from a role
     * submitted earlier. Price 600 reaches XXYSdk.pay as money "600", and extension x9 becomes
     * outTradeNo "c1__x9": the channel uid, two underscores, then the extension.
     */
    private PayParams payParams(String orderId) {
        PayParams params = new PayParams();
        params.setOrderID(orderId);
        params.setPrice(600);
        params.setExtension("x9");
        return params;
    }

    private String last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void appStartCreatesTheProxy() {
        // Starting the application alone installs ShangjingApplication as _65Application's
        // listener.
        assertTrue(((_65Application) RuntimeEnvironment.getApplication()).listener instanceof ShangjingApplication);
    }

    @Test
    public void initReachesTheGameAsCode1() {
        assertEquals("[1 init success]", results.toString());
    }

    @Test
    public void failedInitLeavesLoginShowingTheToast() throws Exception {
        // Drops the SDK object that setUp built and inits again with an empty QDgid, which makes
        // XXYSdk.initSdk fail.
        Field instance = ShangjingSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Properties settings = new Properties();
        settings.setProperty("QDgid", "");
        ShangjingSDK.getInstance().initSDK(activity, new SDKParams(settings));
        // A login before a successful init shows the toast and reports nothing, so results still
        // holds only setUp's code 1.
        _65SDK.getInstance().getUser().login();
        assertEquals("初始化尚未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
    }

    @Test
    public void loginStoresAndReportsTheGameUid() {
        String uid = login();
        // The backend keys uids by gid and channel uid (here 4471 and c1) and numbers them from
        // 650001 upward, in order of first login.
        assertEquals(backend.uids.get("4471/c1"), uid);
        assertEquals("4 " + uid, last());
        assertTrue(xxy.gameToolShown);
        // A login the backend refuses (no channel uid) is code 5.
        XXYManagerListener.getInstance().getSmallToGameListener().smallToGameSuccess("", null);
        // The refused login's reply also waits on the looper. The backend answers code 1 with its
        // msg, and that reaches the game as code 5.
        ShadowLooper.idleMainLooper();
        assertEquals("5 bad login data", last());
    }

    @Test
    public void submitExtraDataCreatesOrUpdatesByTypeAndReportsTheRole() {
        String uid = login();
        // Types 2, 3, 4, 1, 5 become CreatRole, CreatRole, Role, CreatRole, Role calls to the
        // channel. The backend keeps only the last report per uid, which is why datatype reads 5.
        for (int type : new int[]{2, 3, 4, 1, 5}) {
            _65SDK.getInstance().getUser().submitExtraData(role(type));
        }
        ShadowLooper.idleMainLooper();
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShangjingSDK")) {
            // r9 is cut out so each log line compares by its callback name alone.
            if (item.msg.startsWith("CallBack_")) calls.append(item.msg.replace("r9", "")).append(' ');
        }
        assertEquals("CallBack_CreatRole CallBack_CreatRole CallBack_Role CallBack_CreatRole CallBack_Role ", calls.toString());
        Map<String, String> reported = backend.roles.get(uid);
        assertEquals("勇者", reported.get("rolename"));
        assertEquals("5", reported.get("datatype"));
        // Index 13 is updateRole's serverName argument.
        assertEquals("一区", xxy.lastRole[13]);
    }

    @Test
    public void payFallsBackToTheRoleAndAnswersTheChannelsResult() {
        login();
        // The role has to come before pay, because the order's server and role fields and
        // XXYSdk.pay's first three arguments are taken from it.
        _65SDK.getInstance().getUser().submitExtraData(role(2));
        _65SDK.getInstance().getPay().pay(payParams("o1"));
        ShadowLooper.idleMainLooper();
        assertEquals("11 pay success", last());
        // XXYSdk.pay's arguments in order: gameSid 7, roleName, roleNumber, money and outTradeNo.
        assertEquals("[7, 勇者, r9, 600, c1__x9]", java.util.Arrays.toString(xxy.lastPay));
        Map<String, String> order = backend.orders.get("o1");
        assertEquals("钻石", order.get("productName"));
        assertEquals("一区", order.get("servername"));
        assertEquals("r9", order.get("roleid"));

        // When the channel reports success, the game gets code 10 instead of 11.
        XXYSdk.answerPayWith("paySuccess");
        _65SDK.getInstance().getPay().pay(payParams("o2"));
        ShadowLooper.idleMainLooper();
        assertEquals("10 pay success", last());

        // An order id already used is refused by create_order.php.
        _65SDK.getInstance().getPay().pay(payParams("o2"));
        // The repeated o2 is refused by the backend (code 1, bad orderId), and the SDK shows the
        // reorder toast.
        ShadowLooper.idleMainLooper();
        assertEquals("创建订单失败,请重新下单", ShadowToast.getTextOfLatestToast());

        // A create_order reply that is not JSON (no such script for this version) fails the payment.
        ShangjingSDK.cver = "v0";
        // With cver v0, the create_order request misses the backend's v1 route and gets a
        // plain-text 404, so the payment ends with code 11.
        _65SDK.getInstance().getPay().pay(payParams("o4"));
        ShadowLooper.idleMainLooper();
        assertEquals("11 pay fail", last());
    }

    @Test
    public void payWithoutLoginIsBlockedByCheckPay() throws Exception {
        // With no login, the s_uid sent to check_pay is no uid the backend issued, so the backend
        // refuses. create_order is never reached, which is why o3 is not recorded.
        _65SDK.getInstance().getPay().pay(payParams("o3"));
        ShadowLooper.idleMainLooper();
        assertEquals("当前已经禁止支付,请联系客服", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.orders.containsKey("o3"));

        // A check_pay reply that is not JSON (nothing answers at the host) fails the payment.
        Field hostUrl = ShangjingSDK.class.getDeclaredField("hostUrl");
        // hostUrl is an instance field, so this changes only the ShangjingSDK object that setUp
        // created, and the next test's setUp replaces that object.
        hostUrl.setAccessible(true);
        hostUrl.set(ShangjingSDK.getInstance(), "http://127.0.0.1:1/");
        _65SDK.getInstance().getPay().pay(payParams("o3"));
        ShadowLooper.idleMainLooper();
        assertEquals("创建订单失败,请重新下单", ShadowToast.getTextOfLatestToast());
        assertEquals("11 pay fail", last());
    }

    @Test
    public void logoutAndSwitchReport8Then35() {
        String uid = login();
        _65SDK.getInstance().getUser().logout();
        // Logout reports 8 and then 35, both with msg switch.
        assertEquals("[1 init success, 4 " + uid + ", 8 switch, 35 switch]", results.toString());
        _65SDK.getInstance().getUser().switchLogin();
        ShadowLooper.idleMainLooper();
        // switchLogin repeats 8 and 35. The new login then brings back the same uid, because the
        // backend key (gid/channel uid) has not changed.
        assertEquals("[8 switch, 35 switch, 4 " + uid + "]", results.subList(4, 7).toString());
    }

    @Test
    public void exitShowsTheExitViewAndFinishesTheActivity() {
        _65SDK.getInstance().getUser().exit();
        assertTrue(xxy.exitViewShown);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onPauseHidesTheFloatingWindow() {
        login();
        // Login showed the floating window, and onPause hides it.
        _65SDK.getInstance().onPause(activity);
        assertFalse(xxy.gameToolShown);
    }

    @Test
    public void isSupportMethod() {
        // The answer depends on the method name: yes for submitExtraData and pay, no for logout.
        assertTrue(_65SDK.getInstance().getUser().isSupportMethod("submitExtraData"));
        assertFalse(_65SDK.getInstance().getUser().isSupportMethod("logout"));
        assertTrue(_65SDK.getInstance().getPay().isSupportMethod("pay"));
    }
}
