package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class Splash extends Activity {
    boolean adLoaded = false;
    com.google.android.gms.ads.i mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.splash);

        mInterstitialAd = new com.google.android.gms.ads.i(this);
        mInterstitialAd.a(getString(R.string.admob_intersitials));
        mInterstitialAd.a(new com.google.android.gms.ads.f().a());
        // This flag is set as soon as the request is issued. The load itself finishes later.
        adLoaded = true;
        mInterstitialAd.a(new SplashAdListener(this));

        // Posts SplashHomeRunnable to the main thread after 10000 ms, that is 10 seconds.
        new Handler().postDelayed(new SplashHomeRunnable(this), 10000);

    }
}
