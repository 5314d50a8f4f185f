/*
 * Sets a.level to 1, 2 and 3 and compares which of the d, i and e calls land in ShadowLog under
 * tag T.
 */
package com.tencent.mm.sdk.b;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ATest {

    /**
     * Clears ShadowLog first so only this call's items count. It returns each item as its priority
     * number, its message and a space, for example "6error ".
     */
    private String printedAt(int level) {
        ShadowLog.clear();
        a.level = level;
        a.d("T", "debug");
        a.i("T", "info");
        a.e("T", "error");
        StringBuilder printed = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("T")) {
            printed.append(item.type).append(item.msg).append(' ');
        }
        return printed.toString();
    }

    @Test
    public void theSharedLevelFiltersWhatPrints() {
        // Log.DEBUG 3, INFO 4, ERROR 6
        assertEquals("3debug 4info 6error ", printedAt(1));
        assertEquals("4info 6error ", printedAt(2));
        assertEquals("6error ", printedAt(3));
    }
}
