package fotos.stranger.logo.maker.withback.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the splash's interstitial once it is loaded, and opens Home when it closes.
 */
class SplashAdListener extends AdListener {
    final Splash splash;

    SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded() {
        if (splash.adLoaded) {
            splash.mInterstitialAd.show();
        }
    }

    @Override
    public void onAdClosed() {
        new SplashHomeRunnable(splash).run();
    }
}
