package com.tencent.mm.sdk.b;

/**
 * Log facade: the shared level (lower prints more) and one call per level, printed through b.
 */
public final class a {

  public static int level;

  private static final a_2 printer = new b();

  // debug
  public static void d(String tag, String message) {
    printer.e(tag, message);
  }

  // info
  public static void i(String tag, String message) {
    printer.d(tag, message);
  }

  // error
  public static void e(String tag, String message) {
    printer.f(tag, message);
  }

  public interface a_2 {

    int b();

    void d(String tag, String message);

    void e(String tag, String message);

    void f(String tag, String message);

  }

}
