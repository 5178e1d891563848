/*
 * Runnable that moves from the splash screen to Home only when splash.adLoaded is set. It clears
 * the flag before starting Home, so a second run does not open Home again.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;

class SplashHomeRunnable implements Runnable {
    final Splash splash;

    SplashHomeRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.adLoaded ) {
            Intent intent = new Intent(splash, Home.class);
            splash.adLoaded = false;
            splash.startActivity(intent);
            splash.finish();

        }

    }
}
