/*
 * Plain field-only holder pairing an ImageView with a TextView.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView imageView;
    TextView textView;
}
