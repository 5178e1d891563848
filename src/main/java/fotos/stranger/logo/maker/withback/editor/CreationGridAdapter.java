/*
 * Grid adapter for the saved creations screen. Each NameValue item gives a caption from its name
 * and a file path from its value, and the row's image is loaded asynchronously from that path
 * through the Universal Image Loader. Rows are inflated once and then reused through a
 * GridItemHolder kept as the view's tag. Every row is sized to one third of the screen height. The
 * constructor also initialises the shared ImageLoader singleton with default settings.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class CreationGridAdapter extends ArrayAdapter {

    ImageLoader loader;
    private Context context;
    private int layoutResId;
    private ArrayList items = new ArrayList();

    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    /**
     * gridItemFiles must hold NameValue objects, because getView casts each item to one. The same
     * list backs both the ArrayAdapter and items.
     */
    public CreationGridAdapter(Context context, int layoutResourceId,
                               ArrayList gridItemFiles) {
        super(context, layoutResourceId, gridItemFiles);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = gridItemFiles;
        imageLoader = ImageLoader.getInstance();
        // The gallery icon shows while an image is still loading and when the URI is empty.
        imageOptions = new DisplayImageOptions.Builder().showStubImage(
                android.R.drawable.ic_menu_gallery).showImageForEmptyUri(
                android.R.drawable.ic_menu_gallery).build();
        imageLoader
                .init(ImageLoaderConfiguration.createDefault(this.context));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        GridItemHolder holder = null;

        // New rows are inflated and given a holder. Recycled rows take the holder from their tag,
        // so findViewById runs only once per row view.
        if (row == null) {

            // context must be an Activity, since it is cast to one to get the inflater.
            LayoutInflater inflater = ((Activity) this.context)
                    .getLayoutInflater();
            row = inflater.inflate(this.layoutResId, parent, false);

            holder = new GridItemHolder();
            holder.textView = (TextView) row.findViewById(R.id.text);
            holder.imageView = (ImageView) row
                    .findViewById(R.id.mywork_grid_image);
            holder.layout = (RelativeLayout) row
                    .findViewById(R.id.layout_grid_item);

            row.setTag(holder);

        } else {
            holder = (GridItemHolder) row.getTag();
        }

        NameValue item = (NameValue) this.items.get(position);
        holder.textView.setText(item.getName());
        try {
            String imageUri = "file://" + item.getValue();
            // The load runs asynchronously, and ImageLoadListener receives the callbacks for this
            // image view.
            imageLoader
                    .displayImage(imageUri, holder.imageView,
                            new ImageLoadListener(this));
            // Row height is heightPixels / 3 with integer division, so a 1920-pixel-high screen
            // gives 640-pixel rows.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    this.context.getResources().getDisplayMetrics().heightPixels / 3);

            row.setLayoutParams(params);
        } catch (Exception e) {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    this.context.getResources().getDisplayMetrics().heightPixels / 3);

            row.setLayoutParams(params);
        }
        return row;
    }

}
