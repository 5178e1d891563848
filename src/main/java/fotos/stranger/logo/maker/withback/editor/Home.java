/*
 * Home screen. onCreate wires Start and My creations, initialises the shared ImageLoader, starts
 * loading two separate interstitials and launches RandomPickTask. loadItems fills items from the
 * app-list server, and showGrid hands a list to the grid together with a store-link click handler.
 * The handler and the extra lists are held here for the helper classes that receive this activity.
 * Back always goes to the exit screen and removes Home.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: Start opens the editor, My creations the saved logos, and a grid shows three
 * random apps of the app-list server.
 */
public class Home extends Activity {
    /**
     * Static and set to the newest Home in onCreate, so code without its own Context can reach it;
     * it keeps that activity reachable after it finishes.
     */
    static Context context;
    ImageLoader imageLoader = ImageLoader.getInstance();
    ViewHolder viewHolder;
    HomeHandler handler = new HomeHandler(this);
    ArrayList items = new ArrayList();
    ArrayList randomItems = new ArrayList();
    ArrayList randomIndices = new ArrayList();
    InterstitialAd mainInterstitial;
    InterstitialAd creationInterstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        context = this;
        findViewById(R.id.start).setOnClickListener(new HomeMainClickListener(this));
        findViewById(R.id.my_creation).setOnClickListener(new HomeMyCreationClickListener(this));
        // The loader gets its default configuration here, before the grid can ask it for any icon.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        mainInterstitial = new InterstitialAd(this);
        mainInterstitial.setAdUnitId(getString(R.string.admob_intersitials));
        mainInterstitial.setAdListener(new HomeMainAdListener(this));
        creationInterstitial = new InterstitialAd(this);
        creationInterstitial.setAdUnitId(getString(R.string.admob_intersitials));
        creationInterstitial.setAdListener(new HomeCreationAdListener(this));
        // A single call loads both ads with separate requests, so either one can become ready
        // independently of the other.
        requestNewInterstitial();

        new RandomPickTask(this).execute();
    }

    // Posts this app's package name to the app-list server and fills items with every app of its
    // reply but this one. Any failure throws, and RandomPickTask reports it as message 99.
    void loadItems() throws Exception {
        // The applist.url system property overrides the built-in address when set.
        HttpPost httpPost = new HttpPost(System.getProperty("applist.url", "http://www.apps.example/more/applist.php"));
        List nameValuePairs = new ArrayList(1);
        nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));
        httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
        // This is a blocking network call, and on current Android it throws
        // NetworkOnMainThreadException if run on the main thread.
        String body = EntityUtils.toString(new DefaultHttpClient().execute(httpPost).getEntity());
        // The reply must be a JSON object with a data array; a non-JSON body or a missing key
        // throws JSONException, and items keeps whatever entries were added before the failure.
        JSONArray data = new JSONObject(body).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject app = data.getJSONObject(i);
            // The entry for this app's own package is skipped; every other entry needs AppName,
            // PkgName and AppIcon, or getString throws.
            if (!app.getString("PkgName").equals(getPackageName())) {
                AppItem item = new AppItem();
                item.setAppName(app.getString("AppName"));
                item.setPackageName(app.getString("PkgName"));
                item.setAppIcon(app.getString("AppIcon"));
                // items is not cleared first, so a second call appends the same apps again.
                items.add(item);
            }
        }
    }

    void requestNewInterstitial() {
        mainInterstitial.loadAd(new AdRequest.Builder().build());
        creationInterstitial.loadAd(new AdRequest.Builder().build());
    }

    void showGrid(ArrayList list) {
        GridView grid = (GridView) findViewById(R.id.app_grid);
        // The same list goes to the adapter and to the click listener, so a grid position maps to
        // the same AppItem in both.
        grid.setAdapter(new HomeAdapter(this, this, R.layout.home_item, list));
        grid.setOnItemClickListener(new ExitItemClickListener(this, list));
    }

    public void onBackPressed() {
        // Home finishes right after starting the exit screen, so back never returns to an earlier
        // screen.
        startActivity(new Intent(this, Tu_Tari_Vapar_ExitActivity.class));
        finish();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All four arguments are passed to a new PermissionHelper; this activity keeps no
        // permission state of its own.
        new PermissionHelper().handlePermissionResult(this, requestCode, permissions, grantResults);
    }
}
