/*
 * Confirm-button handler that wipes every added overlay from the editor. Each view in the
 * activity's addedViews list is hidden and detached from its parent, then addedViews and
 * addedItems are both emptied so the two lists stay in step.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

class ClearImagesDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ClearImagesDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (int i = 0; i < this.activity.addedViews.size(); i++) {
            this.activity.addedViews.get(i).setVisibility(View.GONE);
            ((ViewGroup) this.activity.addedViews.get(i).getParent()).removeView(this.activity.addedViews.get(i));
        }
        // Clearing only after the loop keeps the indices valid while the loop walks the list.
        this.activity.addedViews.clear();
        this.activity.addedItems.clear();
    }
}
