/*
 * The type of value depends on the number: a JuheLoginback for logins, the role id for role
 * events, and null for several direct replies.
 */
package sdk.newsdk.com.juhesdk;

/**
 * Receives every result of the library, told apart by its JuheXinyouCallBackNumber.
 */
public interface JuheXinyouListener {

    void onSuccess(int callbackNumber, Object value);
}
