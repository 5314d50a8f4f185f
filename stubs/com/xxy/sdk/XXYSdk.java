/*
 * One object shared by every activity, which answers through XXYManagerListener's listeners.
 * initSdk fails only on an empty gid, Login fails when nobody is signed in, pay answers as
 * answerPayWith chose, and updateRole always succeeds. The last pay and role arguments and the
 * tool and exit flags are kept for tests to check.
 */
package com.xxy.sdk;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Stand-in for the XXY channel SDK (a sign-in and billing SDK that can't be had here). It answers
 * through XXYManagerListener's listeners as the SDK would and records what it was asked. It shows
 * no screen: signIn plays the user at its login screen. As a billing stand-in it answers every
 * payment unpaid unless a test's own call to answerPayWith chose otherwise.
 */
public class XXYSdk {
    private static final XXYSdk instance = new XXYSdk();

    private static String signedInUid;
    private static String signedInAccount;
    private static String payAnswer = "payFail";

    /** The arguments of the last pay and updateRole calls, in their order. */
    public String[] lastPay;
    public String[] lastRole;
    public boolean gameToolShown;
    public boolean exitViewShown;

    public static XXYSdk getInstance(Activity activity) {
        return instance;
    }

    /** The user signs in at the login screen as this account; null signs nobody in. */
    public static void signIn(String uid, String account) {
        signedInUid = uid;
        signedInAccount = account;
    }

    /** "payFail" (unpaid, the default), "paySuccess" or "payExit". */
    public static void answerPayWith(String answer) {
        payAnswer = answer;
    }

    public void initSdk(String gid, String appKey, Activity activity) {
        XXYManagerListener.InitSdkListener listener = XXYManagerListener.getInstance().getInitSdkListener();
        if (TextUtils.isEmpty(gid)) {
            listener.initSdkFail("gid is empty");
        } else {
            listener.initSdkSuccess(gid, appKey);
        }
    }

    public void Login(String pid, String gid) {
        XXYManagerListener.LoginListener listener = XXYManagerListener.getInstance().getLoginListener();
        if (signedInUid == null) {
            listener.loginFail("not signed in");
        } else {
            listener.loginSuccess(signedInUid, signedInAccount);
        }
    }

    public void pay(String gameSid, String roleName, String roleNumber, String money, String outTradeNo) {
        lastPay = new String[]{gameSid, roleName, roleNumber, money, outTradeNo};
        XXYManagerListener.PayListener listener = XXYManagerListener.getInstance().getPayListener();
        if ("paySuccess".equals(payAnswer)) {
            listener.paySuccess();
        } else if ("payExit".equals(payAnswer)) {
            listener.payExit();
        } else {
            listener.payFail("unpaid");
        }
    }

    public void updateRole(String gameSid, String roleId, String roleName, String roleLevel, String profession,
                           String conversion, String fighting, String experience, String gender, String coins,
                           String roleLastMoney, String roleCreateTime, String other, String serverName) {
        lastRole = new String[]{gameSid, roleId, roleName, roleLevel, profession, conversion, fighting, experience,
                gender, coins, roleLastMoney, roleCreateTime, other, serverName};
        XXYManagerListener.getInstance().getUpdateRoleListener().updateRoleSuccess();
    }

    public void showGameTool() {
        gameToolShown = true;
    }

    public void hideGameTool() {
        gameToolShown = false;
    }

    public void exitGame(Activity activity) {
        exitViewShown = true;
    }
}
