/*
 * Builds a paired ImageView and TextView on the given context. The text size is 60.5 in scaled
 * pixels, which is TextView's default unit.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViews {

    public ImageView imageView;
    public TextView textView;


    public ItemViews(Context context1) {
        imageView = new ImageView(context1);
        textView = new TextView(context1);
        textView.setTextSize(60.5f);

    }


}
