/*
 * Click handler that reads the tapped view's tag as a decimal integer and passes that number to
 * the activity's applyTagIndex.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ApplyTagIndexListener implements View.OnClickListener {
    final MainActivity activity;

    ApplyTagIndexListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The tag must be set and parse as an int, or getTag().toString() or parseInt throws
        // during the click.
        this.activity.applyTagIndex(Integer.parseInt(view.getTag().toString()));
    }
}
