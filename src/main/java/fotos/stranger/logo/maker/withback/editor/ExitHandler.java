/*
 * Handler for ShuffleTask's messages: on message 0 it shows pendingList in the activity's grid
 * when the list is non-empty. Any other code, including the 99 sent on failure, is ignored.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final Tu_Tari_Vapar_ExitActivity activity;

    ExitHandler(Tu_Tari_Vapar_ExitActivity activity) {
        this.activity = activity;

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.pendingList.size() > 0) {
                    activity.showGrid(activity.pendingList);
                }
        }
    }
}
