/*
 * Holds static, non-final defaults for a base URL and for pid, gid and code strings, which any
 * caller can overwrite at runtime.
 */
package org.talvedor.sdk.base;

public class Bean {
    public static String BeanURL_Base = "http://distribution.example";
    public static String BeanPid = "YOUR_PID";
    public static String BeanGid = "YOUR_GID";
    public static String BeanCode = "true";
}
