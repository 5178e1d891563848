/*
 * Click listener that opens Home and finishes the exit activity, so this screen is removed from
 * the back stack instead of staying under Home.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.view.View;

class ExitHomeClickListener implements View.OnClickListener {
    final Tu_Tari_Vapar_ExitActivity activity;

    ExitHomeClickListener(Tu_Tari_Vapar_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Home.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
