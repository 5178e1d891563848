/*
 * Screen shown after a logo is saved. It previews the image file passed in the image_path extra
 * and offers share buttons that hand imagePath either to AppShare or to a generic chooser. It also
 * shows a banner and an interstitial ad. Leaving goes through goBack, which shows the interstitial
 * if it is ready. Otherwise goBack closes the editor held in MainActivity.instance and starts
 * Home. onCreate builds the content before loadAds, so interstitialAd is null until loadAds runs.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ShareImageActivity extends ActionBarActivity {
    /**
     * Created in loadAds, and goBack checks it, so goBack relies on loadAds having run first.
     */
    InterstitialAd interstitialAd;
    ActionBar actionBar;
    ImageView whatsAppImage;
    ImageView facebookImage;
    ImageView instagramImage;
    ImageView shareImage;
    /**
     * Path of the shown image, read by the share listeners and by shareImage.
     */
    String imagePath;
    TextView titleText;
    ImageView arrowImage;
    ImageView previewImage;


    //ads
    private void loadAds() {
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        // InterstitialAdListener receives this ad's events, including what happens after goBack
        // shows the ad.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_intersitials));
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The toolbar's built-in title and up button are switched off, so the custom title TextView
     * and the arrow take their place.
     */
    private void setupToolbar() {

        Toolbar mytoolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleText = (TextView) findViewById(R.id.toolbar_title);
        titleText.setText("Share Your Logo");
        titleText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        titleText.setTextSize(20);
        arrowImage = (ImageView) findViewById(R.id.arrow);
        arrowImage.setOnClickListener(new BackArrowListener(this));
        setSupportActionBar(mytoolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

    }

    //view setup
    private void setupContent() {
        // setContentView runs inside the try before any view lookup, because all the findViewById
        // calls below need the inflated layout.
        try {

            setContentView(R.layout.share_image);

            setupToolbar();

            previewImage = (ImageView) findViewById(R.id.iv_image);

            // The path arrives under the key image_path; without that extra it is null and
            // decodeFile yields no bitmap.
            imagePath = getIntent().getStringExtra("image_path");

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

            previewImage.setImageBitmap(bitmap);

            whatsAppImage = (ImageView) findViewById(R.id.ic_what);
            whatsAppImage.setOnClickListener(new ShareWhatsAppListener(this));

            facebookImage = (ImageView) findViewById(R.id.ic_face);
            facebookImage.setOnClickListener(new ShareFacebookListener(this));

            instagramImage = (ImageView) findViewById(R.id.ic_insta);
            instagramImage.setOnClickListener(new ShareInstagramListener(this));

            shareImage = (ImageView) findViewById(R.id.ic_share);
            shareImage.setOnClickListener(new ShareGenericListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the interstitial is loaded, this only shows it and returns, and what follows the ad is
     * left to InterstitialAdListener. Otherwise it finishes the editor, opens Home and closes this
     * screen.
     */
    private void goBack() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            return;
        }
        // instance is a static field on MainActivity, so it is checked for null before finish is
        // called on it.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        startActivity(new Intent(this, Home.class));
        finish();
    }

    /**
     * super runs the usual back handling first, and then goBack decides between the ad and
     * returning to Home.
     */
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent();
        loadAds();
    }

    //share Image or Logo
    protected void shareImage() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + this.imagePath));
        startActivity(Intent.createChooser(shareIntent, "Share Image via"));
    }
}
