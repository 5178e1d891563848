/*
 * Binds AppItem rows for Home's list: each row shows the item's icon, loaded through Home's image
 * loader, and its name. Rows are recycled by storing a ViewHolder as the view's tag.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class HomeAdapter extends ArrayAdapter {
    ArrayList items;
    Context context;
    int layoutRes;
    final Home home;

    public HomeAdapter(Home home, Context context, int layoutRes, ArrayList items) {
        super(context, layoutRes, items);
        this.home = home;
        this.layoutRes = layoutRes;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater =
                    ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutRes, parent, false);
            // The holder goes into home.viewHolder, a shared field replaced on every bind, so it
            // points only at the row currently being bound.
            home.viewHolder = new ViewHolder();
            home.viewHolder.imageView = (ImageView) convertView.findViewById(R.id.bottom_icon);
            home.viewHolder.textView = (TextView) convertView.findViewById(R.id.bottom_name);
            convertView.setTag(home.viewHolder);
        } else {
            home.viewHolder = (ViewHolder) convertView.getTag();
        }

        // Entries are cast to AppItem; an element of any other type throws ClassCastException, and
        // a position past the list's size throws from get.
        AppItem appItem = (AppItem) items.get(position);

        home.imageLoader.displayImage(appItem.getIconUrl(), home.viewHolder.imageView);
        home.viewHolder.textView.setText(appItem.getName());
        return convertView;
    }
}
