package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class HidePanelsSaveListener implements View.OnClickListener {
    final MainActivity activity;

    HidePanelsSaveListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // All three panels are set to View.GONE before saveAndShare runs, so none stays open.
        this.activity.thirdPanel.setVisibility(View.GONE);
        this.activity.secondPanel.setVisibility(View.GONE);
        this.activity.firstPanel.setVisibility(View.GONE);
        this.activity.saveAndShare();
    }
}
