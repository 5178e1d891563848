/*
 * Adapter that fills a Gallery with one thumbnail for each entry of FontList.drawables. For each
 * position it builds a new 50 by 50 ImageView that stretches the drawable to fill it.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryAdapter extends BaseAdapter {
    final MainActivity activity;
    private Context context;

    public GalleryAdapter(MainActivity mainActivity, Context context) {
        this.activity = mainActivity;
        this.context = context;

    }

    public int getCount() {
        return FontList.drawables.length;
    }

    public Object getItem(int position) {
        // Items are simply their positions. GalleryItemClickListener indexes FontList.drawables
        // with the same position.
        return Integer.valueOf(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call creates a new view.
        ImageView imageview = new ImageView(this.context);
        imageview.setImageResource(FontList.drawables[position]);
        // Gallery.LayoutParams takes raw sizes, so 50 means 50 pixels on any screen density.
        imageview.setLayoutParams(new Gallery.LayoutParams(50, 50));
        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageview;
    }
}
