package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app; positions index the list the grid shows.
 */
class ExitItemClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    final ArrayList items;

    ExitItemClickListener(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position must be a valid index into items; showGrid passes one list to both the adapter
        // and this listener, so the two stay in step.
        AppItem appItem = (AppItem) items.get(position);
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appItem.getPackageName())));
    }
}
