/*
 * Ad listener for Home's creation interstitial: closing the ad opens MyCreation and requests a
 * fresh interstitial for the next click. Load events do nothing.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeCreationAdListener extends AdListener {
    final Home home;

    HomeCreationAdListener(Home home) {
        this.home = home;
    }


    @Override
    public void onAdClosed() {

        Intent intent = new Intent(home ,MyCreation.class);
        home.startActivity(intent);
        home.requestNewInterstitial();


    }
    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }
}
