/*
 * Click handler that leads to MyCreation. When Home's creation interstitial is loaded, it shows
 * the ad, and HomeCreationAdListener opens MyCreation after the ad closes. On Android M and later,
 * the storage check must pass first.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class HomeMyCreationClickListener implements View.OnClickListener {
    final Home home;

    HomeMyCreationClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        // Below Android M permissions come with installation, so no runtime check is made on this
        // path.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            if(home.creationInterstitial.isLoaded())
                home.creationInterstitial.show();
            else {

                Intent intent = new Intent(home,MyCreation.class);
                home.startActivity(intent);
            }
        }
        else{
            // If storage is not yet granted, this click only starts the permission request and
            // nothing opens; the user has to click again.
            if(PermissionHelper.hasStoragePermissions(Home.context))
            {
                // A loaded interstitial is shown instead of opening MyCreation here.
                if(home.creationInterstitial.isLoaded())
                    home.creationInterstitial.show();
                else {

                    Intent intent = new Intent(home,MyCreation.class);
                    home.startActivity(intent);
                }
            }
        }
    }
}
