/*
 * ReqTask calls execute once, from onPostExecute, passing the reply body.
 */
package com._65.sdk.utils;

/**
 * Receives a ReqTask's reply on the main thread; an empty string when the request failed.
 */
public abstract class AsynTaskDelegate {

    public abstract void execute(String result);
}
