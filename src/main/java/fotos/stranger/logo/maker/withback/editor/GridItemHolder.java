package fotos.stranger.logo.maker.withback.editor;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a creation row's views in its tag.
 */
class GridItemHolder {
    TextView textView;
    ImageView imageView;
    RelativeLayout layout;
}
