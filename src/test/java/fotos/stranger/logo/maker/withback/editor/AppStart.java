/*
 * Walks the app from its launcher activity through each screen it moves to, then prints the last
 * screen's class name and visible texts.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import applist.AppListServer;

/**
 * The start: launches the app as Android would, with Robolectric as its host, against the
 * app-list stand-in server, and prints the screen that shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Started first so that screens which load the app list can reach it; the finally block
        // stops it even if a step throws.
        AppListServer server = Host.startAppListServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The launch intent comes from the manifest, so the first activity is whatever the app
            // declares as its launcher.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // At most 20 turns, so two screens that keep opening each other cannot loop forever; a
            // null from Host.follow means there is no further screen and ends the walk.
            for (int turn = 0; turn < 20; turn++) {
                Host.runUntil(() -> false);
                Activity next = Host.follow(current);
                if (next == null) {
                    break;
                }
                current = next;
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(current.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + current.getClass().getSimpleName() + texts);
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first in child order; a view that is not shown is skipped along with its whole
     * subtree, and empty TextViews add nothing.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
