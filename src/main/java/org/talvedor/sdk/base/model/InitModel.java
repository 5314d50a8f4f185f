/*
 * juhexykjsdk fills initMaps with the pid and gid keys before channel init.
 */
package org.talvedor.sdk.base.model;

import java.util.HashMap;
import java.util.Map;

public class InitModel {
    public Map<String, String> initMaps = new HashMap<String, String>();
}
