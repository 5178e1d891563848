/*
 * Shows the font list and, alongside it, loads a full-screen ad. onItemClick stores the tapped
 * position and then either shows the loaded ad or returns the font path at once. When the ad is
 * shown, no result is set here, and FontSelectorAdListener, which holds this activity, gets the
 * later ad events.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lists FontList.fonts; a tap returns the chosen font's asset path as "FONT".
 */
public class FontSelectorDialog extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Kept as a field because the ad path leaves onItemClick without setting a result, so the
     * choice must outlive the call.
     */
    int selectedPosition;
    InterstitialAd interstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_selector);
        findViewById(R.id.arrow).setOnClickListener(new FontSelectorBackListener(this));
        ListView list = (ListView) findViewById(R.id.font_list);
        list.setAdapter(new FontListAdapter(this));
        list.setOnItemClickListener(this);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_intersitials));
        interstitial.setAdListener(new FontSelectorAdListener(this));
        requestNewInterstitial();
    }

    void requestNewInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        selectedPosition = position;
        // If the ad has not finished loading, no ad is shown and the font is returned straight
        // away.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Intent intent = new Intent();
            // position is used directly as an index into FontList.fonts, so the list must show the
            // fonts in that array's order.
            intent.putExtra("FONT", FontList.fonts[position]);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
