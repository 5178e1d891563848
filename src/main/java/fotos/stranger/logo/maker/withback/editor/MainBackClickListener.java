/*
 * Click handler that makes a view act like the system back key by calling the activity's
 * onBackPressed.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class MainBackClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainBackClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
