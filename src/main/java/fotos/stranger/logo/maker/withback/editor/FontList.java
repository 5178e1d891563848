package fotos.stranger.logo.maker.withback.editor;

/**
 * The editor's fonts (asset paths) and backgrounds (drawable ids; position 0 picks an own
 * picture instead).
 */
public class FontList {
    public static final String[] fonts = {
            "fonts/DejaVuSans.ttf",
            "fonts/DejaVuSerif.ttf",
            "fonts/DejaVuSansMono.ttf"
    };

    public static final int[] drawables = {
            android.R.drawable.ic_menu_gallery,
            R.drawable.background_1,
            R.drawable.background_2,
            R.drawable.background_3,
            R.drawable.background_4,
            R.drawable.background_5,
            R.drawable.background_6,
            R.drawable.background_7,
            R.drawable.background_8
    };
}
