/*
 * Grid item click handler that stores the tapped position in MyCreation.selectedPosition and then
 * passes that position to MyCreation.onItemClick.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;
import android.widget.AdapterView;

class MyCreationItemClickListener implements AdapterView.OnItemClickListener {
    final MyCreation creation;

    MyCreationItemClickListener(MyCreation myCreation) {
        this.creation = myCreation;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long l) {

        // The position is stored first because CreationAdListener reads selectedPosition later,
        // when the ad closes.
        this.creation.selectedPosition = position;
        this.creation.onItemClick(this.creation.selectedPosition);
    }
}
