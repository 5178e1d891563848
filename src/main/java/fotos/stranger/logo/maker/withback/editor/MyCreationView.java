/*
 * Full-screen viewer for one saved creation. onCreate lays out the screen and builds a toolbar
 * with its own title and back arrow. It then decodes the image file named by the imgPath extra,
 * wires the share, delete and per-app share buttons, loads a banner ad and starts the StartApp
 * SDK. imagePath is shared with the click listeners, for example the delete confirmation reads it
 * from this activity. The decoded bitmap is kept until onDestroy recycles it.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MyCreationView extends ActionBarActivity {
    /**
     * The decoded image is held here so that onDestroy can recycle it.
     */
    private Bitmap bitmap;
    ImageView arrowView;
    private ImageView shareImageView;
    private ImageView deleteImageView;
    private ImageView whatsAppImageView;
    private ImageView instagramImageView;
    private ImageView facebookImageView;
    /**
     * Path of the displayed file. It is package-visible so that listeners such as
     * DeleteConfirmListener can read it.
     */
    String imagePath;
    /**
     * The StartApp ad is tied to this activity and is told about back presses in onBackPressed.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private ImageView mainImageView;
    ActionBar actionBar;
    TextView toolbarTitle;

    /**
     * The banner view must already be in the inflated layout, so this runs only after
     * setContentView.
     */
    private void loadAd() {
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
    }

    private void setupToolbar() {
        Toolbar mytoolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Share Your Logo");
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        toolbarTitle.setTextSize(20);


        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setOnClickListener(new MyCreationViewBackListener(this));
        // The toolbar's own title and up button are turned off below, so only the custom title
        // TextView and the arrow show.
        setSupportActionBar(mytoolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }


    private void setupViews() {
        mainImageView = (ImageView) findViewById(R.id.imageView_myworkview);
        shareImageView = (ImageView) findViewById(R.id.ic_share);
        deleteImageView = (ImageView) findViewById(R.id.ic_delete);
        whatsAppImageView = (ImageView) findViewById(R.id.ic_what);
        facebookImageView = (ImageView) findViewById(R.id.ic_face);
        instagramImageView = (ImageView) findViewById(R.id.ic_insta);

        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the path is missing or can't be decoded, and the image view
        // then shows nothing.
        this.bitmap = BitmapFactory.decodeFile(this.imagePath);
        this.mainImageView.setImageBitmap(this.bitmap);
        this.mainImageView.invalidate();

        shareImageView.setOnClickListener(new ShareClickListener(this));
        deleteImageView.setOnClickListener(new DeleteClickListener(this));
        whatsAppImageView.setOnClickListener(new WhatsAppClickListener(this));
        instagramImageView.setOnClickListener(new InstagramClickListener(this));
        facebookImageView.setOnClickListener(new FacebookClickListener(this));
    }

    /**
     * super handles the usual back step first, then the StartApp ad gets its back hook, and the
     * activity is finished.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.startAppAd.onBackPressed();
        finish();
    }

    /**
     * setContentView must come before setupToolbar, setupViews and loadAd, because all three look
     * up views by id.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork_view);
        setupToolbar();
        setupViews();
        loadAd();
        // The StartApp application id comes from string resources, and disableSplash turns off the
        // SDK's splash ad.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();
    }

    /**
     * Recycling frees the bitmap's pixel memory, and nulling the field keeps the recycled bitmap
     * from being used again.
     */
    protected void onDestroy() {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        // System.gc only requests a collection; it does not force one.
        System.gc();
        super.onDestroy();
    }
}
