/*
 * Launch screen that starts loading an interstitial ad and schedules SplashHomeRunnable to run
 * after 10000 ms, which is ten seconds. SplashAdListener is attached to the ad after the load
 * request has been sent.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {
    boolean adLoaded = false;
    InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform rejects it
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_intersitials));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // adLoaded is set right after the request is sent, not from a load callback.
        adLoaded = true;
        mInterstitialAd.setAdListener(new SplashAdListener(this));

        // The Handler is built on the main thread, so the runnable runs there after the delay.
        new Handler().postDelayed(new SplashHomeRunnable(this), 10000);

    }
}
