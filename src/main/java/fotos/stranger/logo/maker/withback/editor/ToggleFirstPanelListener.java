package fotos.stranger.logo.maker.withback.editor;

import android.view.View;

class ToggleFirstPanelListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleFirstPanelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Opening this panel also calls
        // onFirstPanelShown. The other two panels always close, so at most one panel shows.
        if (this.activity.firstPanel.getVisibility() == 0) {
            this.activity.firstPanel.setVisibility(8);
        } else {
            this.activity.firstPanel.setVisibility(0);
            this.activity.onFirstPanelShown();
        }
        this.activity.thirdPanel.setVisibility(8);
        this.activity.secondPanel.setVisibility(8);
    }
}
