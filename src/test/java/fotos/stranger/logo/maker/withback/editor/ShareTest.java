/*
 * Robolectric tests that write small PNG creations to external storage and then drive the share
 * screen, the creation viewer and the creations list against them. Each test opens an activity
 * with an intent that carries a file path, clicks one of its views, and then checks what followed:
 * the intents the activity asked to start (read through its shadow), toasts, dialogs and files on
 * disk. The helpers below hold the shared steps, and install decides which sharing targets a
 * screen can find.
 */
package fotos.stranger.logo.maker.withback.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Native graphics: MediaStore.Images.Media.insertImage decodes the file with ImageDecoder.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    // A creation as the editor saves it: a PNG in the folder named by the app.
    private static File saveCreation(String name) throws IOException {
        // Screens look for creations in this folder under external storage; the result of mkdirs
        // is ignored, so a folder that already exists is fine.
        File folder = new File(Environment.getExternalStorageDirectory(), "Logo Maker");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 20x10 bitmap: the width 20 is what the preview test checks, so a match shows the
            // screen decoded this very file; PNG is lossless, so the quality 100 has no effect.
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static ShareImageActivity openShareScreen(File file) {
        // The share screen reads the path from the "image_path" extra, while the creation viewer
        // below reads "imgPath"; if the keys were swapped, each screen would open with no path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class).putExtra("image_path", file.getPath());
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable when this returns.
        return Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
    }

    private static MyCreationView openCreation(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCreationView.class).putExtra("imgPath", file.getPath());
        return Robolectric.buildActivity(MyCreationView.class, intent).setup().get();
    }

    // Installs an app that has a launch intent.
    private static void install(String packageName) {
        // The app is marked as installed only through the package manager: it resolves a launcher
        // intent limited to this package, so a lookup for that package's launch intent finds it,
        // and a package never passed here finds nothing.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, launcher);
    }

    private static void clickDialogButton(int button) {
        // Clicks a button on the dialog shown most recently, then runs the main looper's pending
        // work so that the click's effects (deleting the file, finishing) have happened before the
        // test asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theShareScreenPreviewsTheSavedFile() throws IOException {
        ShareImageActivity share = openShareScreen(saveCreation("Logo_1.png"));
        ImageView preview = (ImageView) share.findViewById(R.id.iv_image);
        // 20 is the width saveCreation gave the bitmap.
        assertEquals(20, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void sharingToAnAppSendsToItsPackageWhenInstalledElseToasts() throws IOException {
        install("com.whatsapp");
        ShareImageActivity share = openShareScreen(saveCreation("Logo_1.png"));
        share.findViewById(R.id.ic_what).performClick();
        // getNextStartedActivity removes the intent from the queue, so the assertNull below sees
        // only what the Facebook click started.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.ic_face).performClick();
        // No Facebook package was installed, so the screen shows a toast and starts nothing.
        assertEquals("Facebook App is not Found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        // The creation viewer follows the same rule: Instagram was never installed, so it too
        // shows a toast.
        MyCreationView view = openCreation(saveCreation("Logo_2.png"));
        view.findViewById(R.id.ic_insta).performClick();
        assertEquals("Instagram App is not Found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bothScreensShareTheFileThroughTheChooser() throws IOException {
        File file = saveCreation("Logo_1.png");
        ShareImageActivity share = openShareScreen(file);
        share.findViewById(R.id.ic_share).performClick();
        MyCreationView view = openCreation(file);
        view.findViewById(R.id.ic_share).performClick();

        // Each screen's queue holds the single chooser intent that its own share click started.
        for (Intent chooser : new Intent[]{shadowOf(share).getNextStartedActivity(), shadowOf(view).getNextStartedActivity()}) {
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Uri.parse("file:///" + file.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void backFromTheShareScreenFinishesTheEditorAndOpensHome() throws IOException {
        // The editor is built first so that leaving the share screen has an editor to finish.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShareImageActivity share = openShareScreen(saveCreation("Logo_1.png"));
        share.findViewById(R.id.arrow).performClick();
        assertTrue(editor.isFinishing());
        assertTrue(share.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCreationsListsTheSavedFilesAndATapOpensThatOne() throws IOException {
        saveCreation("Logo_1.png");
        File second = saveCreation("Logo_2.png");
        MyCreation creations = Robolectric.buildActivity(MyCreation.class).setup().get();
        GridView grid = (GridView) creations.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());

        // The test does not fix the list order, so it finds the position of Logo_2 by its name;
        // with two entries, the other position must be 1.
        int position = ((NameValue) grid.getAdapter().getItem(0)).getName().equals(second.getName()) ? 0 : 1;
        assertEquals(second.getPath(), ((NameValue) grid.getAdapter().getItem(position)).getValue());
        // performItemClick needs a row view, which the adapter's getView builds for that position.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(MyCreationView.class.getName(), open.getComponent().getClassName());
        assertEquals(second.getPath(), open.getStringExtra("imgPath"));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileAndMyCreationsNoLongerListsIt() throws IOException {
        File file = saveCreation("Logo_1.png");
        // The controller is kept so that the list can be paused and resumed once the file has been
        // deleted.
        ActivityController<MyCreation> creations = Robolectric.buildActivity(MyCreation.class).setup();
        MyCreationView view = openCreation(file);

        view.findViewById(R.id.ic_delete).performClick();
        // Cancel comes first: the file must survive and the viewer must stay open.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertFalse(view.isFinishing());

        view.findViewById(R.id.ic_delete).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(view.isFinishing());

        // Pausing and resuming makes the list read the folder again; a count of 0 shows that it
        // rebuilds the list on resume rather than keeping the list it built at creation.
        creations.pause().resume();
        assertEquals(0, ((GridView) creations.get().findViewById(R.id.creation_grid)).getAdapter().getCount());
    }
}
