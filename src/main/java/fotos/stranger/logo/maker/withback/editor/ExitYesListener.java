package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

/**
 * Yes on the exit screen ends the app: Home finished when the screen opened, so finishing the
 * screen leaves nothing open.
 */
class ExitYesListener implements View.OnClickListener {
    final Tu_Tari_Vapar_ExitActivity activity;

    ExitYesListener(Tu_Tari_Vapar_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
