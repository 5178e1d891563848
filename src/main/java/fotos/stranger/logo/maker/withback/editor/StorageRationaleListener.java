/*
 * Button handler for the storage rationale dialog: only the positive button runs the storage check
 * again, asking for whichever of read and write storage is still missing.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.content.DialogInterface;

class StorageRationaleListener implements DialogInterface.OnClickListener {
    private final Context context;
    final PermissionHelper helper;
    StorageRationaleListener(PermissionHelper helper, Context context) {
        this.helper = helper;
        this.context=context;
    }
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: PermissionHelper.hasStoragePermissions(context);
                break;
            // Cancel shares this listener and lands here without effect.
            default:
        }
    }
}
