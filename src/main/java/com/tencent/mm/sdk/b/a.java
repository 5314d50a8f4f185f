/*
 * Each static method passes its tag and message straight to the single a_2 printer, which is
 * created with the class. d, i and e do not read level themselves.
 */
package com.tencent.mm.sdk.b;

/**
 * Log facade: the shared level (lower prints more) and one call per level, printed through b.
 */
public final class a {

  public static int level;

  private static final a_2 printer = new b();

  // debug
  public static void d(String tag, String message) {
    printer.debug(tag, message);
  }

  // info
  public static void i(String tag, String message) {
    printer.info(tag, message);
  }

  // error
  public static void e(String tag, String message) {
    printer.error(tag, message);
  }

  /**
   * A printer implements a_2, with one method per level plus getLogLevel.
   */
  public interface a_2 {

    int getLogLevel();

    void info(String tag, String message);

    void debug(String tag, String message);

    void error(String tag, String message);

  }

}
