/*
 * juhexykjsdk's implementation turns login values into a JuheLoginback before passing them on.
 */
package org.talvedor.sdk.base.inter;

/**
 * Receives every channel event, told apart by its CallbackCode.
 */
public interface PolyListener {

    void onSuccess(int code, Object value);
}
