/*
 * Click listener that starts the ColorPicker activity for a result with request code 103, so
 * MainActivity gets the outcome tagged with that code.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.view.View;

class ColorPickerOpener implements View.OnClickListener{
    final MainActivity activity;

    ColorPickerOpener(MainActivity activity1){
        activity =activity1;
    }
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, ColorPicker.class), 103);
    }
}
