package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ToggleSecondPanelListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleSecondPanelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. This panel flips while the other two
        // always close, so at most one stays open.
        if (this.activity.secondPanel.getVisibility() == 0) {
            this.activity.secondPanel.setVisibility(8);
        } else {
            this.activity.secondPanel.setVisibility(0);
        }
        this.activity.firstPanel.setVisibility(8);
        this.activity.thirdPanel.setVisibility(8);
    }
}
