/*
 * Handles taps in the background gallery. Position 0 opens the custom background chooser, and any
 * other position sets the matching FontList drawable as the editor background.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    GalleryItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The drawable at index 0 is shown as a thumbnail, but tapping it opens the chooser
        // instead of applying it.
        if (position == 0) {
            this.activity.chooseCustomBackground();
        } else {
            this.activity.backgroundView.setBackgroundResource(FontList.drawables[position]);
        }
    }
}
