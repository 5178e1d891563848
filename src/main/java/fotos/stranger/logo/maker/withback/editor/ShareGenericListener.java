/*
 * Forwards every click to ShareImageActivity.shareImage and keeps no state besides that activity.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ShareGenericListener implements View.OnClickListener {
    final ShareImageActivity activity;

    ShareGenericListener(ShareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareImage();
    }
}
