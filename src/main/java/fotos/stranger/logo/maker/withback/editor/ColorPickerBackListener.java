/*
 * Click listener that passes a view click to the picker's back-press handling, so a button acts
 * like the back key.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ColorPickerBackListener implements View.OnClickListener {
    final ColorPicker picker;

    ColorPickerBackListener(ColorPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.onBackPressed();
    }
}
