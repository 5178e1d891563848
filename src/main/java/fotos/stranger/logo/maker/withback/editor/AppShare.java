package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.FileNotFoundException;

/**
 * Shares a saved image to one app, as FacebookClickListener does for Facebook: the image goes
 * into MediaStore and a SEND goes to the app's package, or a toast says the app is missing.
 */
class AppShare {
    static void share(Activity activity, String imagePath, String packageName, String appName) {
        if (activity.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            Toast.makeText(activity, appName + " App is not Found.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        try {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, "I am Happy", "Share happy !")));
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (FileNotFoundException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
