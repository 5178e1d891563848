/*
 * Click handler that dismisses the Dialog passed in at construction, no matter which view was
 * clicked.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AddTextDialog addTextDialog;
    private final Dialog dialog;

    DismissDialogListener(AddTextDialog textDialog, Dialog dialog) {
        this.addTextDialog = textDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
