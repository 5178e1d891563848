/*
 * Click handler that opens the AddTextDialog activity for a result, using request code 102. The
 * result comes back to MainActivity's onActivityResult with that same code.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.view.View;

class OpenAddTextListener implements View.OnClickListener {
    final MainActivity activity;

    OpenAddTextListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, AddTextDialog.class), 102);
    }
}
