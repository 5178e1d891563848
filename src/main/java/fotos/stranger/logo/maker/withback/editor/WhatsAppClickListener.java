/*
 * Makes the same AppShare.share call as the share screen, but from MyCreationView: its imagePath,
 * a package name and a label.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class WhatsAppClickListener implements View.OnClickListener {
    final MyCreationView view;

    WhatsAppClickListener(MyCreationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AppShare.share(view, view.imagePath, "com.whatsapp", "WhatsApp");
    }
}
