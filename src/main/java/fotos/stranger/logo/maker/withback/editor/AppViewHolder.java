/*
 * Caches one row's icon and name views so ExitAdapter can reuse them.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    ImageView icon;
    TextView name;
}
