/*
 * On click, wraps the creation's image path in a file URI and hands a SEND intent to the system
 * chooser, so the user picks the target app.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Offers the creation to any app through the share chooser, as ShareImageActivity.shareImage does.
 */
class ShareClickListener implements View.OnClickListener {
    final MyCreationView view;

    ShareClickListener(MyCreationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + view.imagePath));
        view.startActivity(Intent.createChooser(shareIntent, "Share Image via"));
    }
}
