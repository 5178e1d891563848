/*
 * Dialog button handler that cancels the dialog it came from, whichever button was pressed, so any
 * cancel listener set on that dialog also runs.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
