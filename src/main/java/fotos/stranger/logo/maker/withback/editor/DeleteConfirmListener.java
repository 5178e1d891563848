/*
 * Confirm handler for deleting a saved creation. It deletes the file at the viewing screen's
 * imagePath, reaching that screen through the DeleteClickListener, and then closes the screen.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteListener;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteListener = deleteClickListener;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        // The toast appears only when File.delete reports success; a failed delete shows no
        // message.
        if (new File(this.deleteListener.view.imagePath).delete()) {
            Toast.makeText(this.deleteListener.view, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        // The screen finishes whether or not the delete worked.
        this.deleteListener.view.finish();
    }
}
