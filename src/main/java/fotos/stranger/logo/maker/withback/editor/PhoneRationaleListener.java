/*
 * Button handler for the phone rationale dialog: only the positive button runs the phone check
 * again, asking for any of the four phone permissions still missing.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.content.DialogInterface;

class PhoneRationaleListener implements DialogInterface.OnClickListener {
    private final Context context;
    final PermissionHelper helper;
    PhoneRationaleListener(PermissionHelper helper, Context context) {
        this.helper = helper;
        this.context=context;
    }
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: PermissionHelper.hasPhonePermissions(context);
                break;
            // Cancel shares this listener and lands here without effect.
            default:
        }
    }
}
