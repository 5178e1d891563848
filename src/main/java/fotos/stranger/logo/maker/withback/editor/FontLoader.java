/*
 * Creates a Typeface from a named font file in the app's asset folder; each call builds a new one
 * and nothing is cached.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    // Load a typeface from an asset
    public static Typeface loadTypeface(Context context, String filename) {
        return Typeface.createFromAsset(context.getResources().getAssets(), filename);
    }
}
