/*
 * Button handler for the contacts rationale dialog: only the positive button runs the contacts
 * check again, which asks for READ_CONTACTS once more if it is still missing.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.content.DialogInterface;

class ContactsRationaleListener implements DialogInterface.OnClickListener {
    private final Context context;
    final PermissionHelper helper;
    ContactsRationaleListener(PermissionHelper helper, Context context) {
        this.helper = helper;
        this.context=context;
    }
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: PermissionHelper.hasContactsPermission(context);
                break;
            // PermissionHelper binds this listener to Cancel as well, and that button lands here
            // and does nothing.
            default:
        }
    }
}
