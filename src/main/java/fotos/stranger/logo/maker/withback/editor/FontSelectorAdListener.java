/*
 * Ad listener for the font selector's interstitial. When the ad closes, it returns the font at the
 * dialog's selectedPosition as the FONT extra with RESULT_OK. It then finishes the dialog and asks
 * for a new interstitial. Load success and failure do nothing.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FontSelectorAdListener extends AdListener {
    final FontSelectorDialog dialog;

    FontSelectorAdListener(FontSelectorDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onAdClosed() {

        Intent intent = new Intent();
        intent.putExtra("FONT", FontList.fonts[dialog.selectedPosition]);
        dialog.setResult(Activity.RESULT_OK, intent);
        dialog.finish();
        dialog.requestNewInterstitial();


    }
    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }
}
