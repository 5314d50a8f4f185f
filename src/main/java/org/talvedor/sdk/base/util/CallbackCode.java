/*
 * The codes are plain ints rather than an enum, so a subclass such as JuheXinyouCallBackNumber can
 * add more. Listeners tell events apart by comparing against these values.
 */
package org.talvedor.sdk.base.util;

/**
 * The events a channel reports through PolyListener. Values must stay distinct.
 */
public class CallbackCode {
    /**
     * The values run from 1 to 13 without gaps.
     */
    public static final int CallBack_Start = 1;
    public static final int CallBack_StartFail = 2;
    public static final int CallBack_Login = 3;
    public static final int CallBack_LoginFail = 4;
    public static final int CallBack_CutLogin = 5;
    public static final int CallBack_CutLoginFail = 6;
    public static final int CallBack_PaySuccess = 7;
    public static final int CallBack_PayFail = 8;
    public static final int CallBack_PayExit = 9;
    public static final int CallBack_Renzheng = 10;
    public static final int CallBack_RenzhengFail = 11;
    public static final int CallBack_LoginExit = 12;
    public static final int CallBack_LoginExitFail = 13;
}
