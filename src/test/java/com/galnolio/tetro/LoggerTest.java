package com.galnolio.tetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        Logger.DEBUG = true;
    }

    private static void assertLogged(String tag, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals(msg, logs.get(0).msg);
    }

    @Test
    public void vTagsByLabelClassOrCallerAlone() {
        Logger.DEBUG = false;
        Logger.v("label", "a");
        Logger.v(this, "b");
        Logger.v(null, null);
        assertLogged("[ssjj|label|vTagsByLabelClassOrCallerAlone]", "a");
        assertLogged("[ssjj|LoggerTest|vTagsByLabelClassOrCallerAlone]", "b");
        assertLogged("[ssjj|vTagsByLabelClassOrCallerAlone]", "null");
    }

    @Test
    public void dLogsOnlyWhileDebug() {
        Logger.d("label", "a");
        Logger.d(this, "b");
        Logger.d(null, null);
        assertLogged("[ssjj|label|dLogsOnlyWhileDebug]", "a");
        assertLogged("[ssjj|LoggerTest|dLogsOnlyWhileDebug]", "b");
        assertLogged("[ssjj|dLogsOnlyWhileDebug]", "null");

        ShadowLog.clear();
        Logger.DEBUG = false;
        Logger.d("label", "a");
        assertTrue(ShadowLog.getLogs().isEmpty());
    }
}
