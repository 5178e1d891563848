/*
 * Lists every entry in FontList.fonts, rendering each row's text view in that font, loaded from
 * the app's assets. The row count comes from the static array, not from the adapter's own items,
 * so no items ever need to be added to the ArrayAdapter.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontListAdapter  extends ArrayAdapter
{
    public FontListAdapter(Context context)
    {
        super(context, R.layout.font_view);
    }

    @Override
    public int getCount()
    {
        // Overridden so the list size follows FontList.fonts; the superclass's item list stays
        // empty.
        return FontList.fonts.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        // Both branches load the typeface again on every bind, so a recycled row is given the font
        // for its new position rather than keeping the old one.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(
                    R.layout.font_view,
                    parent,
                    false
            );
            ((TextView)view.findViewById(R.id.font)).setTypeface(FontLoader.loadTypeface(getContext(), FontList.fonts[position]));
        }
        else {
            view = convertView;
            ((TextView)view.findViewById(R.id.font)).setTypeface(FontLoader.loadTypeface(getContext(), FontList.fonts[position]));
        }


        return view;
    }

}
