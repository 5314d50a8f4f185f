/*
 * Writes to the Android log only when the shared level read from a.level is low enough. info
 * prints at level 2 or below, debug at 1 or below and error at 4 or below, and getLogLevel reports
 * that same value.
 */
package com.tencent.mm.sdk.b;

import android.util.Log;

/**
 * Android log printer that only prints messages at or above the shared log level.
 */
public final class b implements a.a_2 {

  b() {}

  @Override
  public final int getLogLevel() {
    return com.tencent.mm.sdk.b.a.level;
  }

  @Override
  public final void info(String tag, String message) {
    if (com.tencent.mm.sdk.b.a.level <= 2) {
      Log.i(tag, message);
    }
  }

  @Override
  public final void debug(String tag, String message) {
    if (com.tencent.mm.sdk.b.a.level <= 1) {
      Log.d(tag, message);
    }
  }

  @Override
  public final void error(String tag, String message) {
    // Error has the widest threshold, so at levels 3 and 4 only error messages print.
    if (com.tencent.mm.sdk.b.a.level <= 4) {
      Log.e(tag, message);
    }
  }

  public interface a {

    void f(String tag, String message);

    void g(String tag, String message);

    int getLogLevel();

    void h(String tag, String message);

    void i(String tag, String message);

  }

}
