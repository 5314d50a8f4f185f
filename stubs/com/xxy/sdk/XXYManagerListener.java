/*
 * Process-wide registry holding one listener per channel event. Each setter replaces the previous
 * listener, and getters give null until one is set. XXYSdk looks its listeners up here at call
 * time, so they must be registered before the matching XXYSdk call.
 */
package com.xxy.sdk;

/**
 * Stand-in for the XXY channel SDK (a sign-in and billing SDK that can't be had here): the
 * registry of the listeners that the game registers. XXYSdk answers through them, and a test or
 * the example raises through the getters what the SDK's own screens would.
 */
public class XXYManagerListener {
    private static final XXYManagerListener instance = new XXYManagerListener();

    private InitSdkListener initSdkListener;
    private LoginListener loginListener;
    private ChangeAccountListener changeAccountListener;
    private PayListener payListener;
    private UpdateRoleListener updateRoleListener;
    private SmallToGameListener smallToGameListener;
    private ChangeSmallListener changeSmallListener;
    private RealNameAuthListener realNameAuthListener;
    private UpdatePwdListener updatePwdListener;
    private ExitLoginListener exitLoginListener;

    public static XXYManagerListener getInstance() {
        return instance;
    }

    public interface InitSdkListener {
        void initSdkSuccess(String arg0, String arg1);

        void initSdkFail(String msg);
    }

    public interface LoginListener {
        void loginSuccess(String uid, String account);

        void loginFail(String msg);
    }

    public interface ChangeAccountListener {
        void changeAccountSuccess(String uid, String account);

        void changeAccountFail(String msg);
    }

    public interface PayListener {
        void paySuccess();

        void payFail(String msg);

        void payExit();
    }

    public interface UpdateRoleListener {
        void updateRoleSuccess();

        void updateRoleFail(String msg);
    }

    public interface SmallToGameListener {
        void smallToGameSuccess(String arg0, String uid);

        void smallToGameFail(String msg);
    }

    public interface ChangeSmallListener {
        void changeSmallSuccess(String arg0, String uid);

        void changeSmallFail(String msg);
    }

    public interface RealNameAuthListener {
        void realNameAuthSuccess(String realname, String idcard);

        void realNameAuthFail(String msg);
    }

    public interface UpdatePwdListener {
        void updatePwdSuccess(String arg0);

        void updatePwdFail(String msg);
    }

    public interface ExitLoginListener {
        void exitLoginSuccess();

        void exitLoginFail(String msg);
    }

    public void setInitSdkListener(InitSdkListener l) { initSdkListener = l; }

    public InitSdkListener getInitSdkListener() { return initSdkListener; }

    public void setLoginListener(LoginListener l) { loginListener = l; }

    public LoginListener getLoginListener() { return loginListener; }

    public void setChangeAccountListener(ChangeAccountListener l) { changeAccountListener = l; }

    public ChangeAccountListener getChangeAccountListener() { return changeAccountListener; }

    public void setPayListener(PayListener l) { payListener = l; }

    public PayListener getPayListener() { return payListener; }

    public void setUpdateRoleListener(UpdateRoleListener l) { updateRoleListener = l; }

    public UpdateRoleListener getUpdateRoleListener() { return updateRoleListener; }

    public void setSmallToGameListener(SmallToGameListener l) { smallToGameListener = l; }

    public SmallToGameListener getSmallToGameListener() { return smallToGameListener; }

    public void setChangeSmallListener(ChangeSmallListener l) { changeSmallListener = l; }

    public ChangeSmallListener getChangeSmallListener() { return changeSmallListener; }

    public void setRealNameAuthListener(RealNameAuthListener l) { realNameAuthListener = l; }

    public RealNameAuthListener getRealNameAuthListener() { return realNameAuthListener; }

    public void setUpdatePwdListener(UpdatePwdListener l) { updatePwdListener = l; }

    public UpdatePwdListener getUpdatePwdListener() { return updatePwdListener; }

    public void setExitLoginListener(ExitLoginListener l) { exitLoginListener = l; }

    public ExitLoginListener getExitLoginListener() { return exitLoginListener; }
}
