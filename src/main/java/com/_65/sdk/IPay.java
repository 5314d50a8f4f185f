/*
 * _65SDK creates the implementation by reflection through a public constructor that takes an
 * Activity.
 */
package com._65.sdk;

/**
 * The pay plugin that the settings name (payPlugin).
 */
public interface IPay {

    void pay(PayParams data);

    boolean isSupportMethod(String methodName);
}
