package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

/**
 * Sends the share screen's arrow click down the same path as the back key.
 */
class BackArrowListener implements View.OnClickListener {
    final ShareImageActivity activity;

    BackArrowListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
