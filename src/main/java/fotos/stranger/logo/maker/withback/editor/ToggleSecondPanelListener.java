package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ToggleSecondPanelListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleSecondPanelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // This panel flips while the other two always close, so at most one stays open.
        if (this.activity.secondPanel.getVisibility() == View.VISIBLE) {
            this.activity.secondPanel.setVisibility(View.GONE);
        } else {
            this.activity.secondPanel.setVisibility(View.VISIBLE);
        }
        this.activity.firstPanel.setVisibility(View.GONE);
        this.activity.thirdPanel.setVisibility(View.GONE);
    }
}
