package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ToggleThirdPanelListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleThirdPanelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // This panel flips while the other two always close, so at most one stays open.
        if (this.activity.thirdPanel.getVisibility() == View.VISIBLE) {
            this.activity.thirdPanel.setVisibility(View.GONE);
        } else {
            this.activity.thirdPanel.setVisibility(View.VISIBLE);
        }
        this.activity.secondPanel.setVisibility(View.GONE);
        this.activity.firstPanel.setVisibility(View.GONE);
    }
}
