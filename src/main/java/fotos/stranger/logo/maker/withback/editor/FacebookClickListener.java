/*
 * Shares the creation's saved image with the Facebook app on click: when the app has a launch
 * intent, the image file goes into MediaStore and its content URI is sent through a SEND intent
 * aimed at Facebook's package; a missing app or unreadable file ends in a short toast instead.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class FacebookClickListener implements View.OnClickListener {
    final MyCreationView view;

    FacebookClickListener(MyCreationView myCreationView) {
        this.view = myCreationView;
    }

    public void onClick(View view) {
        // A null launch intent skips the share and falls through to the not-found toast at the
        // end.
        if (this.view.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage("com.facebook.katana");
            try {
                // insertImage copies the file at imagePath into the media store and returns its
                // content URI as a string, or throws FileNotFoundException when the file can't be
                // opened.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(this.view.getContentResolver(), this.view.imagePath, "I am Happy", "Share happy !")));
                intent.setType("image/jpeg");
                // Lets Facebook read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.view.startActivity(intent);
                // Both returns keep control from reaching the not-found toast below.
                return;
            } catch (FileNotFoundException e) {
                Toast.makeText(this.view, e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(this.view, "Facebook App is not Found.", Toast.LENGTH_SHORT).show();
    }
}
