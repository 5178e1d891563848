package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class HidePanelsOpenSecondToolListener implements View.OnClickListener {
    final MainActivity activity;

    HidePanelsOpenSecondToolListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // All three panels are set to View.GONE before openSecondTool runs, so none stays open
        // with the tool.
        this.activity.thirdPanel.setVisibility(View.GONE);
        this.activity.secondPanel.setVisibility(View.GONE);
        this.activity.firstPanel.setVisibility(View.GONE);
        this.activity.openSecondTool();
    }
}
