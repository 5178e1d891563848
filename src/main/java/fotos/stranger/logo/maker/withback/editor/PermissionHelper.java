/*
 * Checks and requests Android runtime permissions in four groups: storage, contacts, phone and
 * location. Each static check compares every permission in its group with checkSelfPermission,
 * requests only the missing ones under the group's request code, and returns true only when none
 * were missing. handlePermissionResult takes the activity's permission-callback arguments and maps
 * the code back to its group. If any permission in that group is still denied, it shows either a
 * rationale dialog, whose OK repeats the check and request, or a toast pointing to settings.
 * Contexts passed in must be Activities, since requests and rationale checks cast them.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
    /**
     * Request codes sent with requestPermissions and matched again in handlePermissionResult; the
     * four values must stay distinct so each callback maps to exactly one group.
     */
    private static final int REQUEST_CONTACTS = 100;
    private static final int REQUEST_PHONE = 101;
    private static final int REQUEST_LOCATION = 102;
    private static final int REQUEST_STORAGE = 103;

    /**
     * The dialog is built on Home.context, not the caller's context, so Home.context must hold a
     * live activity whenever a rationale is shown. The same listener is bound to OK and Cancel.
     * Every rationale listener acts only on BUTTON_POSITIVE, so Cancel just closes the dialog.
     */
    private void showRationaleDialog(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(Home.context)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }


    /**
     * Returns true only when both write and read external storage are granted. Otherwise it
     * requests just the missing ones and returns false before the user has answered. For example,
     * with read granted and write denied, only WRITE_EXTERNAL_STORAGE is requested. The outcome
     * arrives later through the activity's permission callback.
     */
    public static boolean hasStoragePermissions(Context context) {
        int hasWriteStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);


        List<String> permissions = new ArrayList<>();
        if (hasWriteStorage != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (hasReadStorage != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        if (!permissions.isEmpty()) {

            // The cast requires an Activity context; any other Context here throws
            // ClassCastException.
            ActivityCompat.requestPermissions((Activity) context, permissions.toArray(new String[permissions.size()]), REQUEST_STORAGE);
            return false;
        } else {
            return true;
        }
    }
    /**
     * Same pattern for READ_CONTACTS alone: true when granted, otherwise a request under
     * REQUEST_CONTACTS and false.
     */
    public static boolean hasContactsPermission(Context context) {
        int hasContacts = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);

        List<String> permissions = new ArrayList<>();
        if (hasContacts != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CONTACTS);
        }


        if (!permissions.isEmpty()) {

            ActivityCompat.requestPermissions((Activity) context, permissions.toArray(new String[permissions.size()]), REQUEST_CONTACTS);
            return false;
        } else {
            return true;
        }
    }
    /**
     * Covers four phone permissions and asks only for those denied. With just CALL_PHONE denied,
     * the request array holds that one entry and the method returns false.
     */
    public static boolean hasPhonePermissions(Context context) {
        int hasPhoneState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        int hasCallLog = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG);
        int hasCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        int hasProcess = ContextCompat.checkSelfPermission(context, Manifest.permission.PROCESS_OUTGOING_CALLS);

        List<String> permissions = new ArrayList<>();
        if (hasPhoneState != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (hasCallLog != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_CALL_LOG);
        }
        if (hasCall != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CALL_PHONE);
        }
        if (hasProcess != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        }


        if (!permissions.isEmpty()) {

            ActivityCompat.requestPermissions((Activity) context, permissions.toArray(new String[permissions.size()]), REQUEST_PHONE);
            return false;
        } else {
            return true;
        }
    }
    /**
     * Requests coarse and fine location together when both are missing, or only the one that is.
     */
    public static boolean hasLocationPermissions(Context context) {
        int hascoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int hasfine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> permissions = new ArrayList<>();
        if (hascoarse != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (hasfine != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }



        if (!permissions.isEmpty()) {

            ActivityCompat.requestPermissions((Activity) context, permissions.toArray(new String[permissions.size()]), REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Acts on the four known request codes; any other code matches no case and is ignored. A fully
     * granted group leads to no action here, so the flow that wanted the permission must be
     * started again by the caller or the user.
     */
    public void handlePermissionResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE: {

                // Every permission in the group starts out as granted, so one missing from the
                // callback arrays counts as granted. An example is write storage that was already
                // held and so was never requested.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // An empty grantResults skips every check, so neither a dialog nor a toast
                // appears.
                if (grantResults.length > 0) {
                    // Walks permissions while indexing grantResults at the same position, so the
                    // two arrays are taken to be the same length and in matching order.
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Both keys were put in above, so get returns a value here and unboxing it
                    // cannot hit null.
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // shouldShowRequestPermissionRationale is true after an earlier denial
                        // where the user did not choose to stop being asked. When it is false for
                        // both storage permissions, a new request would not prompt, so the toast
                        // sends the user to settings instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // On OK, StorageRationaleListener calls hasStoragePermissions again.
                            // That issues a new request whose result comes back through this
                            // method.
                            showRationaleDialog("Storage Permission required for this app", new StorageRationaleListener(this, context));
                        } else {
                            Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
            break;

            // Contacts follows the same seed-then-overwrite steps with its single key.
            case REQUEST_CONTACTS: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);

                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_CONTACTS)) {
                            // On OK, ContactsRationaleListener repeats the contacts check and
                            // request.
                            showRationaleDialog("Storage Permission required for this app", new ContactsRationaleListener(this, context));
                        } else {
                            Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
            break;

            // A denial of any one of the four phone permissions starts the fallback. The rationale
            // dialog appears if the platform suggests a rationale for any of the four; otherwise
            // the toast is shown.
            case REQUEST_PHONE: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.PROCESS_OUTGOING_CALLS, PackageManager.PERMISSION_GRANTED);

                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED) {

                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_PHONE_STATE)
                                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_CALL_LOG)
                                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)
                                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.PROCESS_OUTGOING_CALLS)) {
                            // On OK, PhoneRationaleListener asks again for whichever phone
                            // permissions are still missing.
                            showRationaleDialog("Storage Permission required for this app", new PhoneRationaleListener(this, context));
                        } else {
                            Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
            break;

            // Coarse and fine location are handled alike: either one denied starts the
            // rationale-or-toast path.
            case REQUEST_LOCATION: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);

                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.ACCESS_COARSE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // On OK, LocationRationaleListener repeats the location check and
                            // request.
                            showRationaleDialog("Storage Permission required for this app", new LocationRationaleListener(this, context));
                        } else {
                            Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            break;
        }
    }

}
