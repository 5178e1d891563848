/*
 * Binds AppItem rows for the exit screen list. Each row's icon is loaded through the activity's
 * image loader and given a pulsing scale animation, and the item's name is shown at a fixed 18sp
 * size. Rows are recycled through an AppViewHolder stored as the view's tag, and that holder is
 * also written into the activity's shared viewHolder field.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ExitAdapter extends ArrayAdapter {
    ArrayList items;
    Context context;
    int layoutRes;
    final Tu_Tari_Vapar_ExitActivity activity;

    public ExitAdapter(Tu_Tari_Vapar_ExitActivity activity, Context context, int layoutRes, ArrayList items) {
        super(context, layoutRes, items);
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered. Its holder is attached as
        // the tag so later binds of the same view can skip findViewById.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutRes, parent, false);
            // The holder lives in the shared activity.viewHolder field, which is overwritten on
            // every bind and so refers only to the row being bound.
            activity.viewHolder = new AppViewHolder();
            activity.viewHolder.icon = (ImageView) convertView.findViewById(R.id.appicon);
            activity.viewHolder.name = (TextView) convertView.findViewById(R.id.appname);
            convertView.setTag(activity.viewHolder);
        } else {
            activity.viewHolder = (AppViewHolder) convertView.getTag();
        }
        // Scales from 100% down to 90% around the icon's centre. With REVERSE and INFINITE repeat,
        // the icon shrinks over 600 ms and grows back over 600 ms without stopping.
        Animation anim1 = new ScaleAnimation(1f, .90f, 1f, .90f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        activity.viewHolder.icon.startAnimation(anim1);
        anim1.setDuration(600);
        anim1.setInterpolator(new LinearInterpolator());
        anim1.setRepeatCount(Animation.INFINITE);
        anim1.setRepeatMode(Animation.REVERSE);
        // The raw list is cast element by element, so any entry that is not an AppItem throws
        // ClassCastException here.
        AppItem appItem = (AppItem) items.get(position);
        activity.imageLoader.displayImage(appItem.getIconUrl(), activity.viewHolder.icon);
        activity.viewHolder.name.setText(appItem.getName());
        activity.viewHolder.name.setTextSize(18.0f);


        return convertView;
    }
}
