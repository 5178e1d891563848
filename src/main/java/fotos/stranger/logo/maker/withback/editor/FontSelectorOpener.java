/*
 * Click listener that starts FontSelectorDialog for a result with request code 101, so
 * MainActivity gets the outcome tagged with that code.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.view.View;

class FontSelectorOpener implements View.OnClickListener{

    final MainActivity activity;

    FontSelectorOpener(MainActivity activity1){
        activity = activity1;
    }
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity,FontSelectorDialog.class),101);
    }
}
