/*
 * Runs the logo editor. onCreate builds the toolbar, sets a default background, wires tabs and
 * tools to listener classes and starts loading an interstitial. Child screens answer in
 * onActivityResult: 101 sets the font, 102 adds a text, 103 sets the colour and 104 sets a picked
 * picture as the background. Font, colour and style are applied only to the newest text.
 * saveAndShare draws the canvas into a PNG and then either opens the share screen or shows the ad;
 * the static instance and imagePath let other classes reach this editor and the saved file.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The logo editor: texts stacked on a background, three tool panels (background, text, style),
 * Save (share) and Clear.
 */
public class MainActivity extends ActionBarActivity {
    /**
     * Points to the newest editor; InterstitialAdListener finishes the editor through this field
     * when leaving the share screen.
     */
    static MainActivity instance;
    /**
     * null until saveAndShare first writes a file.
     */
    static String imagePath;
    /**
     * addedViews and addedItems grow together for each text from request 102, with the view and
     * its string at the same index.
     */
    List<View> addedViews = new ArrayList<View>();
    List<String> addedItems = new ArrayList<String>();
    View firstPanel;
    View secondPanel;
    View thirdPanel;
    LinearLayout backgroundView;
    InterstitialAd interstitial;
    // The chosen font, colour and style; they apply to the latest text and to texts added later.
    private Typeface typeface;
    private int textColor = Color.BLACK;
    private int textStyle = Typeface.NORMAL;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;

        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText(R.string.app_name);
        title.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        findViewById(R.id.arrow).setOnClickListener(new MainBackClickListener(this));
        setSupportActionBar((Toolbar) findViewById(R.id.main_toolbar_actionbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        backgroundView = (LinearLayout) findViewById(R.id.background_view);
        // Index 1 is the first real background; index 0 of FontList.drawables stands for picking
        // an own picture.
        backgroundView.setBackgroundResource(FontList.drawables[1]);
        firstPanel = findViewById(R.id.first_panel);
        secondPanel = findViewById(R.id.second_panel);
        thirdPanel = findViewById(R.id.third_panel);

        findViewById(R.id.tab_background).setOnClickListener(new ToggleFirstPanelListener(this));
        findViewById(R.id.tab_text).setOnClickListener(new ToggleSecondPanelListener(this));
        findViewById(R.id.tab_style).setOnClickListener(new ToggleThirdPanelListener(this));
        findViewById(R.id.tab_save).setOnClickListener(new HidePanelsSaveListener(this));
        findViewById(R.id.tab_clear).setOnClickListener(new HidePanelsClearListener(this));
        findViewById(R.id.add_text).setOnClickListener(new OpenAddTextListener(this));
        findViewById(R.id.font).setOnClickListener(new FontSelectorOpener(this));
        findViewById(R.id.colour).setOnClickListener(new ColorPickerOpener(this));
        int[] styleButtons = {R.id.style_normal, R.id.style_bold, R.id.style_italic, R.id.style_bold_italic};
        for (int id : styleButtons) {
            findViewById(id).setOnClickListener(new ApplyTagIndexListener(this));
        }

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_intersitials));
        interstitial.setAdListener(new ShareAdListener(this));
        reloadAd();
    }

    void reloadAd() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A new GalleryAdapter is set each time, and setAdapter resets the list, so the background
     * strip always opens scrolled to the start.
     */
    void onFirstPanelShown() {
        HorizontalListView backgrounds = (HorizontalListView) firstPanel;
        backgrounds.setAdapter(new GalleryAdapter(this, this));
        backgrounds.setOnItemClickListener(new GalleryItemClickListener(this));
    }

    void chooseCustomBackground() {
        // The picked picture comes back to onActivityResult under request 104.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 104);
    }

    // i is a Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
    void applyTagIndex(int i) {
        // The style is stored even when no text exists yet, so it also applies to texts added
        // later.
        textStyle = i;
        styleLatestText();
    }

    private void styleLatestText() {
        // With no text yet, the chosen font, colour and style are only stored.
        if (addedViews.isEmpty()) {
            return;
        }
        TextView latest = (TextView) addedViews.get(addedViews.size() - 1);
        // A null typeface, before any font is chosen, falls back to the default family in the
        // given style.
        latest.setTypeface(typeface, textStyle);
        latest.setTextColor(textColor);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                // The asset path returned by FontSelectorDialog is turned into a Typeface by
                // FontLoader.
                typeface = FontLoader.loadTypeface(this, data.getStringExtra("FONT"));
                break;
            case 102:
                String text = data.getStringExtra("TEXT");
                TextView textView = new TextView(this);
                textView.setText(text);
                // 40 is in sp, the unit setTextSize uses by default.
                textView.setTextSize(40);
                // Texts stack inside backgroundView in the order they are added, and only the last
                // one is restyled later.
                backgroundView.addView(textView);
                addedViews.add(textView);
                addedItems.add(text);
                break;
            case 103:
                // Black is used if the extra is missing.
                textColor = data.getIntExtra("COLOR", Color.BLACK);
                break;
            case 104:
                Uri picture = data.getData();
                try {
                    // createFromStream returns null for data it cannot decode, which leaves the
                    // view with no background.
                    backgroundView.setBackground(Drawable.createFromStream(
                            getContentResolver().openInputStream(picture), picture.toString()));
                } catch (IOException e) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Returning here skips styleLatestText, because a new background does not change
                // any text.
                return;
            default:
                return;
        }
        // Reached after 101, 102 and 103, so a new font, a new colour or a new text gets the
        // current settings.
        styleLatestText();
    }

    // Saves the canvas as a PNG in the creations folder, then shares it.
    void saveAndShare() {
        // The bitmap takes the view's current size; before layout that is 0, and createBitmap
        // throws for a 0 width or height.
        Bitmap bitmap = Bitmap.createBitmap(backgroundView.getWidth(), backgroundView.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the background and every added text into the bitmap.
        backgroundView.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // mkdirs also returns false when the folder already exists; a real failure shows up as an
        // IOException when the file is opened.
        folder.mkdirs();
        // The millisecond timestamp gives each save its own file unless two saves fall in the same
        // millisecond.
        File file = new File(folder, "Logo_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // imagePath is set only after a successful write, so the share screen never receives a
        // path to a failed file.
        imagePath = file.getAbsolutePath();
        // ShareImageActivity is started here only when no ad is loaded; otherwise the ad is shown
        // and ShareAdListener gets its events.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Intent intent = new Intent(this, ShareImageActivity.class);
            // The path travels both as the image_path extra and in the static field.
            intent.putExtra("image_path", imagePath);
            startActivity(intent);
        }
    }

    // Asks whether to clear all that was added.
    void confirmClear() {
        // Both buttons' listeners receive this activity, so the dialog keeps no state of its own.
        new AlertDialog.Builder(this)
                .setMessage("Clear all that was added?")
                .setPositiveButton("Yes", new ClearImagesDialogListener(this))
                .setNegativeButton("No", new CancelDialogListener(this))
                .show();
    }
}
