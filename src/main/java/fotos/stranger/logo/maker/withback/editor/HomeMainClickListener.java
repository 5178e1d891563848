/*
 * Click handler that leads to MainActivity. When Home's main interstitial is loaded, it shows the
 * ad instead, and HomeMainAdListener opens MainActivity once the ad closes. On Android M and
 * later, storage permissions are checked first.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class HomeMainClickListener implements View.OnClickListener {
    final Home home;

    HomeMainClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            if(home.mainInterstitial.isLoaded())
                home.mainInterstitial.show();
            else{

                Intent intent = new Intent(home,MainActivity.class);
                home.startActivity(intent);
            }

        }
        else{
            // hasStoragePermissions requests any missing permission and returns false at once. The
            // first click then only triggers the request, and the user must click again after
            // granting.
            if(PermissionHelper.hasStoragePermissions(Home.context))
            {
                if(home.mainInterstitial.isLoaded())
                    home.mainInterstitial.show();
                else{
                    Intent intent = new Intent(home,MainActivity.class);
                    home.startActivity(intent);
                }
            }

        }
    }
}
