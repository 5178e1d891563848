/*
 * Robolectric tests for Tu_Tari_Vapar_ExitActivity: its grid of apps from the app-list server, the
 * alert shown without a network, and the yes and no buttons. A single server runs for the whole
 * class. The grid test waits with Host.runUntil until the screen has set an adapter before reading
 * it.
 */
package fotos.stranger.logo.maker.withback.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import applist.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    private static AppListServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startAppListServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Tu_Tari_Vapar_ExitActivity openExitScreen() {
        return Robolectric.buildActivity(Tu_Tari_Vapar_ExitActivity.class).setup().get();
    }

    @Test
    public void gridHoldsEveryServerAppButThisOneOnceAndATapOpensTheStorePage() throws Exception {
        Tu_Tari_Vapar_ExitActivity exit = openExitScreen();
        GridView grid = (GridView) exit.findViewById(R.id.backActivityAppGrid);
        Host.runUntil(() -> grid.getAdapter() != null);

        Set<String> shown = new HashSet<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            shown.add(((AppItem) grid.getAdapter().getItem(i)).getPackageName());
        }
        // Four rows whose package set also has four members, so no package appears twice.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals(new HashSet<String>(Arrays.asList("com.example.photoframes", "com.example.greetingcards",
                "com.example.collagestudio", "com.example.stickerpack")), shown);

        AppItem second = (AppItem) grid.getAdapter().getItem(1);
        // The click goes through the row that getView builds for position 1; the started intent
        // must be ACTION_VIEW on a market URI for that row's package.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + second.getPackageName(), store.getDataString());
    }

    @Test
    public void withoutANetworkAnAlertShowsAndOkClosesIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen shows its alert and, as the last check shows, never
        // sets a grid adapter.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Tu_Tari_Vapar_ExitActivity exit = openExitScreen();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the dismissal the button posted before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertNull(((GridView) exit.findViewById(R.id.backActivityAppGrid)).getAdapter());
    }

    @Test
    public void yesEndsTheAppAndNoOpensHome() {
        Tu_Tari_Vapar_ExitActivity exit = openExitScreen();
        // Yes only finishes and starts nothing; no starts Home and also finishes.
        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        exit = openExitScreen();
        exit.findViewById(R.id.btnno).performClick();
        assertEquals(Home.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
