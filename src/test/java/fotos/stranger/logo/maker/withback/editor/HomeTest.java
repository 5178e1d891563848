/*
 * Robolectric tests for Home, covering five areas: its grid of other apps from the app-list
 * server, the storage permission check in front of the start and my-creation buttons, the request
 * groups and codes used by PermissionHelper, the denial handling in onRequestPermissionsResult,
 * and back navigation. One server serves the app list for the whole class, and grid tests wait on
 * Host.runUntil for an adapter before reading it. TwoAppsHome trims the loaded items to test a
 * short list.
 */
package fotos.stranger.logo.maker.withback.editor;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import applist.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static AppListServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startAppListServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Home startHome() {
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    /**
     * Pops the next started intent and returns its target class name; if nothing was started, it
     * throws NullPointerException.
     */
    private static String nextScreen(Home home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsThreeDistinctServerAppsButNotItselfAndATapOpensTheStorePage() throws Exception {
        Home home = startHome();
        GridView grid = (GridView) home.findViewById(R.id.app_grid);
        Host.runUntil(() -> grid.getAdapter() != null);

        // Three rows with three distinct packages, none of them this app's own.
        assertEquals(3, grid.getAdapter().getCount());
        Set<String> packages = new HashSet<String>();
        for (int i = 0; i < 3; i++) {
            packages.add(((AppItem) grid.getAdapter().getItem(i)).getPackageName());
        }
        assertEquals(3, packages.size());
        assertFalse(packages.contains(home.getPackageName()));

        AppItem first = (AppItem) grid.getAdapter().getItem(0);
        View row = grid.getAdapter().getView(0, null, grid);
        // The row's bottom_name label shows the item's name, and a click on that row opens its
        // store page.
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.bottom_name)).getText().toString());
        grid.performItemClick(row, 0, 0);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + first.getPackageName(), store.getDataString());
    }

    /** A Home whose app-list server knows only two other apps. */
    public static class TwoAppsHome extends Home {
        @Override
        void loadItems() throws Exception {
            super.loadItems();
            // Keeps the first two loaded items; clearing the subList removes the rest from items
            // itself. Fewer than two loaded items would make subList throw.
            items.subList(2, items.size()).clear();
        }
    }

    @Test
    public void fewerThanThreeServerAppsAreAllShown() throws Exception {
        Home home = Robolectric.buildActivity(TwoAppsHome.class).setup().get();
        GridView grid = (GridView) home.findViewById(R.id.app_grid);
        Host.runUntil(() -> grid.getAdapter() != null);
        // Two items stay two, so a short list is shown whole rather than padded or dropped.
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void startAndMyCreationsAskForStorageFirstThenOpenTheirScreens() {
        for (int button : new int[]{R.id.start, R.id.my_creation}) {
            // A new Home for each button, each without storage permission: the click requests
            // WRITE then READ external storage under code 103.
            Home asking = startHome();
            asking.findViewById(button).performClick();
            PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
            assertEquals(103, request.requestCode);
            assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, request.requestedPermissions);
            // Only the system's permission screen opens.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(asking).getNextStartedActivity().getAction());
            // A second poll returns null, so the button did not also open its own screen.
            assertNull(shadowOf(asking).getNextStartedActivity());
        }

        Home home = startHome();
        shadowOf(home.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // Runs pending main-looper work before the clicks; with both permissions granted, each
        // button opens its screen at once.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.my_creation).performClick();
        assertEquals(MyCreation.class.getName(), nextScreen(home));
        // Without a loaded ad the screens open directly.
        home.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void eachPermissionGroupRequestsOnlyWhatIsMissingUnderItsOwnCode() {
        Home home = startHome();
        shadowOf(home.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        // With only READ granted, the storage check fails and requests just WRITE, so only missing
        // permissions are asked for.
        assertFalse(PermissionHelper.hasStoragePermissions(home));
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertFalse(PermissionHelper.hasContactsPermission(home));
        // Contacts, phone and location ask under 100, 101 and 102; the phone group names four
        // permissions.
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        assertFalse(PermissionHelper.hasPhonePermissions(home));
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(4, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        assertFalse(PermissionHelper.hasLocationPermissions(home));
        assertEquals(102, shadowOf(home).getLastRequestedPermission().requestCode);

        shadowOf(home.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        assertTrue(PermissionHelper.hasStoragePermissions(home));
        assertTrue(PermissionHelper.hasLocationPermissions(home));
    }

    @Test
    public void aDenialShowsTheRationaleWhileTheSystemWouldAskElseTheSettingsToast() {
        Home home = startHome();
        String[] storage = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        int[] denied = {PERMISSION_DENIED, PERMISSION_DENIED};

        // Empty arrays, as when a request is interrupted, show neither a dialog nor a toast.
        home.onRequestPermissionsResult(103, new String[0], new int[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());

        // While the system would still explain READ_EXTERNAL_STORAGE, a denial shows a dialog
        // whose positive button requests storage again under 103.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        home.onRequestPermissionsResult(103, storage, denied);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(103, shadowOf(home).getLastRequestedPermission().requestCode);

        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false);
        // Once the system would no longer ask, the same denial shows a toast pointing to settings
        // instead.
        home.onRequestPermissionsResult(103, storage, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLocationDenialAsksAgainThroughItsRationale() {
        Home home = startHome();
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        // Although only fine location was denied, the rationale's positive button asks again for
        // coarse and fine location together under 102.
        home.onRequestPermissionsResult(102, new String[]{ACCESS_FINE_LOCATION}, new int[]{PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(102, request.requestCode);
        assertArrayEquals(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, request.requestedPermissions);
    }

    @Test
    public void backOpensTheExitScreenAndFinishesHome() {
        Home home = startHome();
        // Back starts the exit screen and finishes Home, so Home is not left beneath it.
        home.onBackPressed();
        assertEquals(Tu_Tari_Vapar_ExitActivity.class.getName(), nextScreen(home));
        assertTrue(home.isFinishing());
    }
}
