/*
 * _65SDK forwards a result here only while a listener is set; otherwise the result is dropped.
 */
package com._65.sdk;

/**
 * The game's listener for every result of the SDK: 1 init, 4 login (the game uid), 5 login failed,
 * 8 logout, 10 pay success, 11 pay failed, 34 exit, 35 switch account.
 */
public interface IResultListener {

    void onResult(int code, String msg);
}
