package fotos.stranger.logo.maker.withback.editor;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks before deleting the creation; Yes deletes it (DeleteConfirmListener), No closes the dialog.
 */
class DeleteClickListener implements View.OnClickListener {
    final MyCreationView view;

    DeleteClickListener(MyCreationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(view)
                .setMessage("Delete this creation?")
                .setPositiveButton("Yes", new DeleteConfirmListener(this))
                .setNegativeButton("No", null)
                .show();
    }
}
