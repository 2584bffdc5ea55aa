/*
 * Checks how Logger builds its tag from a label, the caller object's simple class name, or
 * neither, always ending with the calling method's name. It also checks that clearing Logger.DEBUG
 * silences d but not v. Each test reads the captured log back by its exact tag.
 */
package com.galnolio.tetro;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void restoreDebug() {
        // DEBUG is a static flag shared by every test in the JVM, so a test that clears it would
        // otherwise silence d in later tests.
        Logger.DEBUG = true;
    }

    /** v and d each log once under the tag, at error level. */
    private static void assertLoggedTwice(String tag, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(2, logs.size());
        for (ShadowLog.LogItem log : logs) {
            assertEquals(Log.ERROR, log.type);
            assertEquals(msg, log.msg);
        }
    }

    @Test
    public void tagsByLabelClassOrCallerAlone() {
        Logger.v("label", "a");
        Logger.d("label", "a");
        Logger.v(this, "b");
        Logger.d(this, "b");
        // A null label drops the middle part of the tag, and a null message is logged as the text
        // "null".
        Logger.v(null, null);
        Logger.d(null, null);
        assertLoggedTwice("[ssjj|label|tagsByLabelClassOrCallerAlone]", "a");
        assertLoggedTwice("[ssjj|LoggerTest|tagsByLabelClassOrCallerAlone]", "b");
        assertLoggedTwice("[ssjj|tagsByLabelClassOrCallerAlone]", "null");
    }

    @Test
    public void onlyVLogsWithoutDebug() {
        Logger.DEBUG = false;
        Logger.v("label", "v");
        Logger.d("label", "d");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("[ssjj|label|onlyVLogsWithoutDebug]");
        assertEquals(1, logs.size());
        assertEquals("v", logs.get(0).msg);
    }
}
