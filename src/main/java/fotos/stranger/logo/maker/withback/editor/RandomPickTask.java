package fotos.stranger.logo.maker.withback.editor;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomPickTask extends AsyncTask<Void , Void, Void> {
    final Home home;

    RandomPickTask(Home home1) {
        super();
        home = home1;
    }

    // Loads the items, picks three distinct ones at random (all of them when fewer) and reports 0
    // on success, 99 on failure
    protected Void pickRandomItems(Void params[]) {
        try {
            home.loadItems();
            if (home.items.size() > 0) {
                Random random = new Random();
                home.randomItems = new ArrayList(3);
                home.randomIndices = new ArrayList(3);
                // k only grows when an unseen index is added, so the picked items come from
                // distinct positions.
                for (int k = 0; k < Math.min(3, home.items.size()); ) {
                    int l = random.nextInt(home.items.size());
                    if(!home.randomIndices.contains(l)){
                        home.randomIndices.add(l);
                            AppItem item = (AppItem) home.items.get(l);
                            home.randomItems.add(item);
                            k++;
                    }

                }
            }
            // Message 0 goes out even when items was empty; randomItems and randomIndices are then
            // left as they were.
            home.handler.sendMessage(home.handler.obtainMessage(0));
        } catch (Exception e) {
            // Any exception from loading or picking becomes message 99.
            home.handler.sendMessage(home.handler.obtainMessage(99));
        }
        return null;
    }

    protected void finishTask(Void result) {
        super.onPostExecute(result);
    }

    protected Void doInBackground(Void params[])
    {
        return pickRandomItems(params);
    }

    protected void onPostExecute(Void result)
    {
        finishTask(result);
    }

    protected void onPreExecute(){
        super.onPreExecute();
    }
}
