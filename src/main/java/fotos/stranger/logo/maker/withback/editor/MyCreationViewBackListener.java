/*
 * Click handler that sends the toolbar arrow tap to MyCreationView's onBackPressed, so it acts
 * like the system back key.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class MyCreationViewBackListener implements View.OnClickListener {
    final MyCreationView view;

    MyCreationViewBackListener(MyCreationView myCreationView) {
        this.view = myCreationView;
    }

    @Override
    public void onClick(View clickedView) {
        this.view.onBackPressed();
    }
}
