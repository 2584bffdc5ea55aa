package com.galnolio.tetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Launching draws frames that move the clock on, so the delay is counted from before it.
    private final long launched = SystemClock.uptimeMillis();
    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity, and fields
     * initialize in declaration order, so launched is read before setup starts drawing frames.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchShowsSplashOverGameThenRemovesIt() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view holds the game view first and the splash frame second, so the splash is
        // drawn above the game.
        assertEquals(2, content.getChildCount());
        assertEquals(activity.frameLayout, content.getChildAt(1));
        ImageView splash = (ImageView) activity.frameLayout.getChildAt(0);
        assertEquals(R.drawable.unity_logo, shadowOf(splash.getDrawable()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((ColorDrawable) splash.getBackground()).getColor());

        // Idling until the clock reaches launched + 3499 stops one millisecond short of the delay,
        // so the splash must still be attached. One more millisecond must remove it, which pins
        // the delay to exactly 3500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 3499 - SystemClock.uptimeMillis()));
        assertEquals(2, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, content.getChildCount());
        // The frame is detached from the hierarchy, not merely hidden.
        assertNull(activity.frameLayout.getParent());
    }

    @Test
    public void marketDetailsLinkOpensWebStoreAndOtherIntentsPassUnchanged() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.getDataString().startsWith("https://m.3839.com/search/?"));

        // Each case differs from the rewritten link in one part only: the path, the scheme or the
        // action. So each of the three is shown to be required. Intent does not override equals,
        // so the assertion needs the very same object to be passed on.
        for (Intent intent : new Intent[] {
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=x")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")),
                new Intent(Intent.ACTION_SEND, Uri.parse("market://details?id=x"))}) {
            activity.startActivity(intent);
            assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        }
    }
}
