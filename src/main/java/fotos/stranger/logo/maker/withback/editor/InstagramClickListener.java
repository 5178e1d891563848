/*
 * Shares the creation's saved image, at MyCreationView's imagePath, with Instagram through
 * AppShare.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class InstagramClickListener implements View.OnClickListener {
    final MyCreationView view;

    InstagramClickListener(MyCreationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AppShare.share(view, view.imagePath, "com.instagram.android", "Instagram");
    }
}
