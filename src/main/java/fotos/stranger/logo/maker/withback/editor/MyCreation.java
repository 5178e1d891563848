/*
 * Lists the files of a folder named by the app_name string on external storage in a grid, and
 * opens a tapped file in MyCreationView. onCreate wires the toolbar, the grid's click listener and
 * the interstitial ad, and requests the ad's first load. onResume rebuilds creationItems and sets
 * a new adapter over it. onItemClick indexes creationItems by grid position, so the list and the
 * adapter must be built from the same contents.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the logos saved in the creations folder; a tap opens one in MyCreationView.
 */
public class MyCreation extends ActionBarActivity {
    /**
     * Filled in onResume with each file's name and absolute path, in the order listFiles returns
     * them.
     */
    ArrayList<NameValue> creationItems = new ArrayList<NameValue>();
    int selectedPosition;
    InterstitialAd interstitial;
    GridView grid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creation);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText("My Creations");
        title.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        findViewById(R.id.arrow).setOnClickListener(new MyCreationBackListener(this));
        setSupportActionBar((Toolbar) findViewById(R.id.main_toolbar_actionbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        grid = (GridView) findViewById(R.id.creation_grid);
        grid.setOnItemClickListener(new MyCreationItemClickListener(this));
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_intersitials));
        interstitial.setAdListener(new CreationAdListener(this));
        requestNewInterstitial();
    }

    // Lists the creations folder again, so a creation deleted meanwhile leaves the grid.
    protected void onResume() {
        super.onResume();
        creationItems.clear();
        // listFiles returns null if the folder is missing or unreadable; the grid then gets an
        // empty list instead of failing.
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles();
        if (files != null) {
            for (File file : files) {
                creationItems.add(new NameValue(file.getName(), file.getAbsolutePath()));
            }
        }
        grid.setAdapter(new CreationGridAdapter(this, R.layout.creation_grid_item, creationItems));
    }

    void requestNewInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    void onItemClick(int position) {
        // With an ad loaded, the tap only shows the ad and does not start MyCreationView;
        // otherwise the file path goes out under the "imgPath" extra.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Intent intent = new Intent(this, MyCreationView.class);
            intent.putExtra("imgPath", creationItems.get(position).getValue());
            startActivity(intent);
        }
    }
}
