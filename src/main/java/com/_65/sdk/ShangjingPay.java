/*
 * Payment adapter that keeps the activity given at construction, hands every pay request with it
 * to the ShangjingSDK singleton, and reports any method name as supported.
 */
package com._65.sdk;

import android.app.Activity;

/**
 * 商井SDK接入
 */

public class ShangjingPay implements IPay {
    private Activity context;
    public ShangjingPay(Activity context) {
        this.context = context;
    }

    @Override
    public void pay(PayParams data) {
        ShangjingSDK.getInstance().pay(context, data);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }
}
