/*
 * Click handler that makes a view act like the system back key by calling MyCreation's
 * onBackPressed.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class MyCreationBackListener implements View.OnClickListener {
    final MyCreation creation;

    MyCreationBackListener(MyCreation myCreation) {
        this.creation = myCreation;
    }

    @Override
    public void onClick(View view) {
        this.creation.onBackPressed();
    }
}
