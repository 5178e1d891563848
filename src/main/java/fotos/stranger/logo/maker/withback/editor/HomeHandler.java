/*
 * Handler that lets Home display its shuffled app list by passing randomItems to showGrid when
 * message 0 arrives.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final Home home;

    HomeHandler(Home home) {
        this.home = home;

    }

    @Override
    public void handleMessage(Message msg) {
        // Acts only on message 0, and only when randomItems is non-empty.
        switch (msg.what) {
            case 0:
                if(home.randomItems.size()>0)
                {
                    home.showGrid(home.randomItems);
                }
        }
    }
}
