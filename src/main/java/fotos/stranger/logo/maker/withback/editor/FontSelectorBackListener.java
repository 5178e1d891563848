/*
 * Click listener that routes a view click to the font selector's back-press handling.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class FontSelectorBackListener implements View.OnClickListener {
    final FontSelectorDialog dialog;

    FontSelectorBackListener(FontSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onBackPressed();
    }
}
