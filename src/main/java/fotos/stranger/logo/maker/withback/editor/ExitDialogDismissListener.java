/*
 * Dialog button handler that dismisses the AlertDialog given at construction, whichever button is
 * pressed and whatever dialog the callback passes in.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogDismissListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final Tu_Tari_Vapar_ExitActivity activity;
    ExitDialogDismissListener(Tu_Tari_Vapar_ExitActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
