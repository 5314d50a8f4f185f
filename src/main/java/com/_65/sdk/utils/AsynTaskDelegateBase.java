/*
 * Pass an instance to ReqTask for a login request; an empty reply from a failed request becomes a
 * failed login.
 */
package com._65.sdk.utils;

import com._65.sdk._65SDK;

/**
 * Hands the backend's login reply to _65SDK.
 */
public class AsynTaskDelegateBase extends AsynTaskDelegate {

    @Override
    public void execute(String result) {
        _65SDK.getInstance().onLoginResult(result);
    }
}
