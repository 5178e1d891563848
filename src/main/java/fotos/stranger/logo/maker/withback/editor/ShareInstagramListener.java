/*
 * On click, passes ShareImageActivity's current imagePath to AppShare.share with the target app's
 * package name and display label.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ShareInstagramListener implements View.OnClickListener {
    final ShareImageActivity view;

    ShareInstagramListener(ShareImageActivity view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AppShare.share(view, view.imagePath, "com.instagram.android", "Instagram");
    }
}
