/*
 * Robolectric tests for the logo editor MainActivity and its text, font and colour screens. answer
 * plays the part of each opened screen by replying to its request, tap and touch send raw motion
 * events to the HorizontalListView strip, and idle advances the main looper. Assertions then read
 * backgroundView, addedViews, addedItems, firstPanel and MainActivity.imagePath directly.
 */
package fotos.stranger.logo.maker.withback.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * JUnit 4 makes a new test instance for each test, so every test starts from an untouched
     * editor.
     */
    private final MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Advances the main looper's clock by millis and runs the tasks that fall due within it, which
     * lets delayed view work finish.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Clicks an opener, checks the screen and request code it asks for, and answers it.
    private void answer(int button, Class<?> screen, int requestCode, Intent reply) {
        editor.findViewById(button).performClick();
        // Takes the next queued startActivityForResult request; receiveResult then delivers the
        // reply to the editor's onActivityResult with that intent and request code.
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        assertEquals(requestCode, asked.requestCode);
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, reply);
    }

    private void addText(String text) {
        // The text screen answers under request code 102, with the typed string in the "TEXT"
        // extra.
        answer(R.id.add_text, AddTextDialog.class, 102, new Intent().putExtra("TEXT", text));
    }

    private static int colourOf(Drawable drawable) {
        // One pixel is enough for solid-colour drawables; a drawable that is not a BitmapDrawable
        // makes the cast throw.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1);
    }

    private static void touch(View view, int action, float rawX, float rawY, long time) {
        MotionEvent event = MotionEvent.obtain(time, time, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // A real tap on a child of the strip, at its place on the screen.
    private static void tap(HorizontalListView strip, int child) {
        int[] place = new int[2];
        View view = strip.getChildAt(child);
        view.getLocationOnScreen(place);
        // Aims at the child's centre in screen coordinates, so the strip's own hit-testing picks
        // the item. For example, a 50-pixel child whose left edge is at x 100 is tapped at x 125.
        float x = place[0] + view.getWidth() / 2f;
        float y = place[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        touch(strip, MotionEvent.ACTION_DOWN, x, y, now);
        // Down and up at one point, 50 ms apart, make a tap rather than a drag; the following
        // second of idle lets delayed click handling run.
        touch(strip, MotionEvent.ACTION_UP, x, y, now + 50);
        idle(1000);
    }

    @Test
    public void addedTextsStackOnTheCanvas() {
        addText("Hello");
        addText("World");
        // The second text ends up as the second child and the second entry of addedItems, so new
        // texts are appended.
        assertEquals(2, editor.backgroundView.getChildCount());
        assertEquals("World", ((TextView) editor.backgroundView.getChildAt(1)).getText().toString());
        assertEquals(Arrays.asList("Hello", "World"), editor.addedItems);
    }

    @Test
    public void fontColourAndStyleReachTheLatestTextAndTextsAddedAfterIt() {
        addText("First");
        addText("Second");
        // Fonts answer under 101 and colours under 103; the bold button acts directly, without
        // another screen.
        answer(R.id.font, FontSelectorDialog.class, 101, new Intent().putExtra("FONT", FontList.fonts[2]));
        answer(R.id.colour, ColorPicker.class, 103, new Intent().putExtra("COLOR", Color.RED));
        editor.findViewById(R.id.style_bold).performClick();

        TextView first = (TextView) editor.addedViews.get(0);
        TextView second = (TextView) editor.addedViews.get(1);
        // The first text keeps black and normal style, so the choices reach only the latest text,
        // not every text on the canvas.
        assertEquals(Color.BLACK, first.getCurrentTextColor());
        assertEquals(Color.RED, second.getCurrentTextColor());
        assertEquals(FontList.fonts[2], shadowOf(second.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Typeface.BOLD, second.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, first.getTypeface() == null ? Typeface.NORMAL : first.getTypeface().getStyle());

        // A text added afterwards inherits red, the chosen font and bold, so the editor keeps the
        // last choices for new texts.
        addText("Third");
        TextView third = (TextView) editor.addedViews.get(2);
        assertEquals(Color.RED, third.getCurrentTextColor());
        assertEquals(FontList.fonts[2], shadowOf(third.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Typeface.BOLD, third.getTypeface().getStyle());
    }

    @Test
    public void aTapOnTheBackgroundStripSetsThatBackgroundAlsoAfterAScroll() {
        editor.findViewById(R.id.tab_background).performClick();
        idle(100);
        // The background tab puts the strip in firstPanel; the short idle lets it lay out its
        // children.
        HorizontalListView strip = (HorizontalListView) editor.firstPanel;

        // A 50-pixel child shows the strip has laid out real views before the taps.
        assertEquals(50, strip.getChildAt(2).getWidth());
        tap(strip, 2);
        assertEquals(colourOf(((ImageView) strip.getChildAt(2)).getDrawable()), colourOf(editor.backgroundView.getBackground()));

        // Drag the strip left, slowly enough that no fling follows.
        int[] place = new int[2];
        strip.getLocationOnScreen(place);
        float y = place[1] + strip.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        touch(strip, MotionEvent.ACTION_DOWN, 300, y, now);
        touch(strip, MotionEvent.ACTION_MOVE, 200, y, now + 100);
        touch(strip, MotionEvent.ACTION_MOVE, 100, y, now + 200);
        touch(strip, MotionEvent.ACTION_UP, 100, y, now + 2000);
        idle(1000);
        // After the drag the strip has scrolled, so the tap on child 1 must resolve through that
        // offset to the view under the finger.
        assertTrue(strip.leftViewIndex >= 0);

        tap(strip, 1);
        assertEquals(colourOf(((ImageView) strip.getChildAt(1)).getDrawable()), colourOf(editor.backgroundView.getBackground()));
    }

    @Test
    public void stripPositionZeroPicksAnOwnPictureAsTheBackground() {
        editor.findViewById(R.id.tab_background).performClick();
        idle(100);
        // Position 0 is not a colour; it asks the system for ACTION_PICK under request code 104.
        tap((HorizontalListView) editor.firstPanel, 0);
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        assertEquals(104, asked.requestCode);

        // An 8 by 8 cyan PNG served from a content Uri lets the editor decode the picked image
        // through its content resolver.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.CYAN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(Color.CYAN, colourOf(editor.backgroundView.getBackground()));
    }

    @Test
    public void clearEmptiesTheCanvasOnYesAndKeepsItOnNo() {
        addText("Keep");
        editor.findViewById(R.id.tab_clear).performClick();
        // No must leave both the canvas child and addedViews as they were; idle runs the dismissal
        // first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertEquals(1, editor.backgroundView.getChildCount());
        assertEquals(1, editor.addedViews.size());

        addText("Gone");
        editor.findViewById(R.id.tab_clear).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Yes empties the canvas, addedViews and addedItems together, keeping the three in step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(0, editor.backgroundView.getChildCount());
        assertEquals(Collections.emptyList(), editor.addedViews);
        assertEquals(Collections.emptyList(), editor.addedItems);
    }

    @Test
    public void saveWritesAPngAndOpensTheShareScreenWithIt() {
        addText("Logo");
        editor.findViewById(R.id.tab_save).performClick();
        // MainActivity.imagePath is static and is set by the save, so it is read after the click.
        File saved = new File(MainActivity.imagePath);
        assertTrue(saved.getName().matches("Logo_\\d+\\.png"));
        // The PNG lands in a folder named by app_name, the same folder MyCreation lists, and is as
        // wide as the canvas.
        assertEquals(editor.getString(R.string.app_name), saved.getParentFile().getName());
        assertEquals(editor.backgroundView.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(MainActivity.imagePath, share.getStringExtra("image_path"));
    }

    @Test
    public void addTextKeepsTheScreenOnEmptyTextAndReturnsAFilledOne() {
        AddTextDialog dialog = Robolectric.buildActivity(AddTextDialog.class).setup().get();
        // OK with empty input opens a dialog instead of finishing; its dismiss button closes only
        // that dialog, and the screen stays open.
        dialog.findViewById(R.id.ok).performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.isShowing());
        empty.findViewById(R.id.dismiss).performClick();
        assertFalse(empty.isShowing());
        assertFalse(dialog.isFinishing());

        dialog.textInput.setText("Cafe");
        dialog.findViewById(R.id.ok).performClick();
        // With text entered, OK finishes with RESULT_OK and a "TEXT" extra, the reply that addText
        // feeds to the editor.
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("Cafe", shadowOf(dialog).getResultIntent().getStringExtra("TEXT"));
    }

    @Test
    public void fontSelectorAndColorPickerReturnWhatWasTapped() {
        FontSelectorDialog fonts = Robolectric.buildActivity(FontSelectorDialog.class).setup().get();
        ListView list = (ListView) fonts.findViewById(R.id.font_list);
        // One row per entry of FontList.fonts; tapping row 1 returns that font name under "FONT".
        assertEquals(FontList.fonts.length, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(fonts.isFinishing());
        assertEquals(FontList.fonts[1], shadowOf(fonts).getResultIntent().getStringExtra("FONT"));

        ColorPicker picker = Robolectric.buildActivity(ColorPicker.class).setup().get();
        ((ViewGroup) picker.findViewById(R.id.swatches)).getChildAt(2).performClick();
        // Tapping swatch 2 finishes with the colour at index 2 of the text_colors array under
        // "COLOR".
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(picker.getResources().obtainTypedArray(R.array.text_colors).getColor(2, 0),
                shadowOf(picker).getResultIntent().getIntExtra("COLOR", 0));
    }
}
