/*
 * On click, hands ShareImageActivity's imagePath, read at that moment, to AppShare.share with a
 * package name and display label.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ShareWhatsAppListener implements View.OnClickListener {
    final ShareImageActivity view;

    ShareWhatsAppListener(ShareImageActivity view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AppShare.share(view, view.imagePath, "com.whatsapp", "WhatsApp");
    }
}
