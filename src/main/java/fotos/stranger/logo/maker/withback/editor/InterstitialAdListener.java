package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the share screen's interstitial closes, leaves as goBack does: the editor finishes and
 * Home opens.
 */
class InterstitialAdListener extends AdListener {
    final ShareImageActivity activity;

    InterstitialAdListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        activity.startActivity(new Intent(activity, Home.class));
        activity.finish();
    }
}
