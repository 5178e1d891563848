/*
 * Ad listener for MainActivity whose only action happens on close. Successful and failed loads are
 * ignored.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ShareAdListener extends AdListener {
    final MainActivity activity;

    ShareAdListener(MainActivity activity1) {
        super();
        activity = activity1;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int i) {
    }

    // Opens the share screen for the saved image and reloads the ad
    public void onAdClosed() {
        Intent intent = new Intent(activity.getApplicationContext(), ShareImageActivity.class);
        // The path is read from a static field when the ad closes, so it must already be set by
        // then.
        intent.putExtra("image_path", MainActivity.imagePath);
        activity.startActivity(intent);
        activity.reloadAd();
    }
}
