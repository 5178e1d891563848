/*
 * Builds its swatches at runtime, one full-width view per entry of the text_colors array. Each
 * colour is kept in its view's tag, so the single onClick handler can send back whichever swatch
 * was tapped; the arrow gets its own back listener.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Swatches of the text_colors array; a tap returns that colour as "COLOR".
 */
public class ColorPicker extends Activity implements View.OnClickListener {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_picker);
        findViewById(R.id.arrow).setOnClickListener(new ColorPickerBackListener(this));
        LinearLayout swatches = (LinearLayout) findViewById(R.id.swatches);
        TypedArray colors = getResources().obtainTypedArray(R.array.text_colors);
        for (int i = 0; i < colors.length(); i++) {
            View swatch = new View(this);
            swatch.setBackgroundColor(colors.getColor(i, 0));
            // The tag holds the colour so onClick can read it back from the tapped view; 0 is the
            // fallback for an entry that does not resolve to a colour.
            swatch.setTag(colors.getColor(i, 0));
            swatch.setOnClickListener(this);
            // 96 is a raw pixel height, not dp, so swatches look shorter on denser screens.
            swatches.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
        }
        // The TypedArray is released only after every colour has been copied into views; it must
        // not be read after this.
        colors.recycle();
    }

    public void onClick(View swatch) {
        Intent intent = new Intent();
        // Every swatch made in onCreate has an Integer in its tag, so this cast holds for them.
        intent.putExtra("COLOR", (Integer) swatch.getTag());
        setResult(RESULT_OK, intent);
        finish();
    }
}
