/*
 * Plays one whole game session under Robolectric against SdkBackend and XXYSdk: init, channel
 * login, role report, payment, account switch, logout, pause and exit, then the log-level lines.
 * Every step that asks the backend needs ShadowLooper.idleMainLooper() before its result is read,
 * because the reply is delivered on the main looper. The listener prints each result code and
 * message as it arrives.
 */
import android.app.Activity;

import backend.SdkBackend;
import com._65.sdk.PayParams;
import com._65.sdk.UserExtraData;
import com._65.sdk._65SDK;
import com.tencent.mm.sdk.b.a;
import com.xxy.sdk.XXYSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The game's part, run with `mvn -q test -Dtest=GameExample`; every line it prints is the SDK's
 * answer. The backend and the XXY SDK are the stand-ins of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** The game's activity hands its life cycle to _65SDK. */
    public static class GameActivity extends Activity {
        @Override
        protected void onResume() {
            super.onResume();
            _65SDK.getInstance().onResume(this);
        }

        @Override
        protected void onPause() {
            super.onPause();
            // onPause matters to the SDK: ShangjingSDKTest shows that it hides the channel's
            // floating window.
            _65SDK.getInstance().onPause(this);
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            _65SDK.getInstance().onDestroy(this);
        }
    }

    @Test
    public void play() throws Exception {
        // AsyncTask work runs at once on the calling thread, so each backend request finishes
        // inside the SDK call and only the reply waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SdkBackend.start(47651); // the port of the URLs in assets/sdk_config.properties
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        Activity activity = controller.get();
        _65SDK sdk = _65SDK.getInstance();
        // Set before init, so init's own result (code 1, init success) is printed too.
        sdk.setSDKListener((code, msg) -> System.out.println("result " + code + ": " + msg));
        sdk.init(activity);

        // Must come before login, because XXYSdk.Login answers loginFail when nobody has signed
        // in.
        XXYSdk.signIn("10001", "player1"); // the user at the channel's login screen
        sdk.getUser().login();
        // Delivers the backend's login reply, which carries the game uid read on the next line.
        ShadowLooper.idleMainLooper();
        System.out.println("game uid: " + sdk.getUser().get65Uid());

        UserExtraData role = new UserExtraData();
        // ShangjingSDKTest's run of types 2, 3, 4, 1, 5 shows that type 2 reaches the channel as a
        // role creation (CallBack_CreatRole).
        role.setDataType(2);
        role.setServerID(1);
        role.setServerName("一区");
        role.setRoleID("role1");
        role.setRoleName("勇者");
        role.setRoleLevel("1");
        sdk.getUser().submitExtraData(role);

        PayParams pay = new PayParams();
        pay.setOrderID("order-1");
        pay.setProductName("60钻石");
        pay.setPrice(6);
        pay.setExtension("game-extra");
        // XXYSdk answers every payment unpaid by default, and ShangjingSDKTest shows that this
        // reaches the listener as code 11.
        sdk.getPay().pay(pay);
        ShadowLooper.idleMainLooper();

        // Prints 8 and 35 for the switch, then, once the looper runs, 4 with the same game uid.
        // The backend keeps one uid per gid and channel uid.
        sdk.getUser().switchLogin();
        ShadowLooper.idleMainLooper();
        sdk.getUser().logout();
        // Pausing hides the floating window that login showed.
        controller.pause();
        sdk.getUser().exit();
        // exit shows the channel's exit view and finishes the activity, so this prints true.
        System.out.println("exit: activity finishing " + activity.isFinishing());

        // Sends Robolectric's captured Log output to the console so the following lines appear.
        ShadowLog.stream = System.out;
        a.level = 1;
        a.d("GameExample", "printed at level 1");
        a.level = 3;
        a.d("GameExample", "dropped at level 3");
        a.e("GameExample", "printed at level 3");
    }
}
