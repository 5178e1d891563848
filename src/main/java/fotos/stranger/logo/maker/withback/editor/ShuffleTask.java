/*
 * Background task that loads the exit activity's app list and builds a randomly ordered copy of it
 * in pendingList. doInBackground calls fetchApps and fills pendingList and shuffledIndices. It
 * then messages the activity's handler: 0 on success, 99 if anything throws. ExitHandler answers 0
 * by showing pendingList. The pre- and post-execute hooks only call the superclass.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleTask extends AsyncTask<Void, Void, Void> {
    final Tu_Tari_Vapar_ExitActivity activity;
    ShuffleTask(Tu_Tari_Vapar_ExitActivity activity){
        this.activity = activity;
    }
    protected Void shuffleItems(Void[] params) {
        try {

            activity.fetchApps();

            // An empty appList skips shuffling and leaves pendingList as it was, yet message 0 is
            // still sent.
            if (activity.appList.size() > 0) {
                Random rand = new Random();
                activity.pendingList = new ArrayList(activity.appList.size());
                activity.shuffledIndices = new ArrayList<>(activity.appList.size());
                // take every index once, in random order
                int i = 0;
                // Draws random indices and skips ones already taken, so each index appears
                // exactly once, e.g. size 3 may yield 2, 0, 1.
                while (i < activity.appList.size()) {
                    int idx = rand.nextInt(activity.appList.size());
                    // contains scans the list linearly, and as more indices are taken, more draws
                    // are rejected before a free one turns up.
                    if (activity.shuffledIndices.contains(idx)) {
                        continue;
                    }
                    activity.shuffledIndices.add(idx);
                    AppItem appItem;
                    appItem = (AppItem) activity.appList.get(idx);
                    activity.pendingList.add(appItem);
                    i++;
                }
            }
            // Handing the result to the handler lets showGrid run on the handler's thread rather
            // than inside doInBackground.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception e) {
            // Any exception, including one thrown by fetchApps, is reported only as message 99.
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    protected void handleResult(Void result) {
        super.onPostExecute(result);

    }

    @Override
    protected Void doInBackground(Void[] params) {
        return this.shuffleItems(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        this.handleResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }
}
