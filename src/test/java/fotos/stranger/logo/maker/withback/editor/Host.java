package fotos.stranger.logo.maker.withback.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.IOException;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import applist.AppListServer;

/**
 * The host's part that Android plays on a device: serves the app list, runs the main looper while background work
 * (the app-list fetch) ends, and starts the activity that an activity asked for.
 */
class Host {
    /** Starts the app-list stand-in server and points the app's applist.url setting at it. */
    static AppListServer startAppListServer() throws IOException {
        AppListServer server = new AppListServer();
        System.setProperty("applist.url", server.appListUrl());
        return server;
    }

    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the activity that from asked for last, or returns null when it asked for none. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
