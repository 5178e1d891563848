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
        // Acts only on message 0, and only when shuffledList is non-empty.
        switch (msg.what) {
            case 0:
                if(home.shuffledList.size()>0)
                {
                    Home.access$600(home,home.shuffledList);
                }
        }
    }
}
