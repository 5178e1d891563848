/*
 * Click handler that passes the share screen's imagePath to AppShare.share, together with the
 * target app's package name and a display label.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ShareFacebookListener implements View.OnClickListener {
    final ShareImageActivity view;

    ShareFacebookListener(ShareImageActivity view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AppShare.share(view, view.imagePath, "com.facebook.katana", "Facebook");
    }
}
