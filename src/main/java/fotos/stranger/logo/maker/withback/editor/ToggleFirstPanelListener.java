package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ToggleFirstPanelListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleFirstPanelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Opening this panel also calls onFirstPanelShown. The other two panels always close, so
        // at most one panel shows.
        if (this.activity.firstPanel.getVisibility() == View.VISIBLE) {
            this.activity.firstPanel.setVisibility(View.GONE);
        } else {
            this.activity.firstPanel.setVisibility(View.VISIBLE);
            this.activity.onFirstPanelShown();
        }
        this.activity.thirdPanel.setVisibility(View.GONE);
        this.activity.secondPanel.setVisibility(View.GONE);
    }
}
