/*
 * Numbering starts at 14, after CallbackCode's last value of 13, so every number a listener
 * compares against stays distinct.
 */
package sdk.newsdk.com.juhesdk;

import org.talvedor.sdk.base.util.CallbackCode;

/**
 * The channel's CallbackCode numbers, plus the results the library answers itself.
 */
public class JuheXinyouCallBackNumber extends CallbackCode {
    public static final int CallBack_CreatRole = 14;
    public static final int CallBack_Role = 15;
    public static final int CallBack_LoginExitGame = 16;
}
