package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ToggleThirdPanelListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleThirdPanelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. This panel flips while the other two
        // always close, so at most one stays open.
        if (this.activity.thirdPanel.getVisibility() == 0) {
            this.activity.thirdPanel.setVisibility(8);
        } else {
            this.activity.thirdPanel.setVisibility(0);
        }
        this.activity.secondPanel.setVisibility(8);
        this.activity.firstPanel.setVisibility(8);
    }
}
