/*
 * Checks that the splash screen opens Home exactly once and finishes itself, with the main looper
 * run by hand so that each step's timing is fixed.
 */
package fotos.stranger.logo.maker.withback.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashOpensHomeOnceAfterItsAdAndFinishes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // idle() runs only the work that is due now and leaves delayed tasks queued, so Home must
        // open without waiting for them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The 10 s runnable comes after the ad: Home is not opened a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The queue is now empty because the first Home intent was taken off it above.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
