/*
 * Exit screen that asks the user to confirm leaving while showing a grid of other apps fetched
 * from a server. onCreate sets up a full-screen layout, the yes and no buttons and the image
 * loader. It then starts ShuffleTask if a network is available, or shows an alert if not.
 * fetchApps posts this app's package name to url, parses the JSON data array into AppItem entries
 * in appList, and skips the entry whose package equals this app's. showGrid binds a list to the
 * grid through ExitAdapter and lets ExitItemClickListener handle taps.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NewApi"})
public class Tu_Tari_Vapar_ExitActivity extends Activity {
    Context context;
    // The server address comes from the applist.url system property and falls back to a built-in
    // default when that property is unset.
    String url = System.getProperty("applist.url", "http://www.apps.example/more/applist.php");
    // Holds the response text. It stays null if the request throws, and fetchApps then returns
    // early.
    String responseBody;
    String packageName;
    // AppItem entries collected by fetchApps, in the order the server lists them.
    ArrayList appList = new ArrayList();
    ArrayList pendingList = new ArrayList();
    GridView appGrid;
    Button yesButton;
    Button noButton;
    AppViewHolder viewHolder;
    ArrayList shuffledIndices;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions imageOptions;
    Handler handler = new ExitHandler(this);

    // Window features and fullscreen flags are set before setContentView, because
    // requestWindowFeature is rejected once content is set.
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        this.setContentView(R.layout.adview_layout_exit);

        context = this;

        this.yesButton = (Button) this.findViewById(R.id.btnyes);
        this.noButton = (Button) this.findViewById(R.id.btnno);

        this.yesButton.setOnClickListener(new ExitYesListener(this));

        this.noButton.setOnClickListener(new ExitHomeClickListener(this));


        // The loader is a shared singleton. It is initialised here before anything is displayed
        // with imageOptions.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        // The same placeholder drawable shows while loading, for an empty URI and on failure.
        // Images are cached in memory and on disk and decoded as RGB_565, which uses two bytes per
        // pixel.
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.exit_sample_loading).showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading).resetViewBeforeLoading(true)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // Without a network the task never starts and only the alert appears, so appList stays
        // empty.
        if (this.isNetworkAvailable()) {
            new ShuffleTask(this).execute(new Void[0]);
        } else {
            this.showAlert("Please Connect Internet !!!!");
        }

    }


    // Makes a blocking HTTP request and parses the JSON reply. Results build up in appList, which
    // is also passed to AppItem.setAppList after each entry is added. If the request throws,
    // responseBody stays null and the method returns with appList unchanged. A JSON error stops
    // parsing and keeps the entries already added.
    final void fetchApps() {

        // An empty url skips the whole request.
        if (!this.url.equals("")) {

            DefaultHttpClient httpClient = new DefaultHttpClient();

            // permitAll lifts StrictMode's checks for the calling thread, including its ban on
            // network access from the main thread.
            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll().build());
            HttpPost httpPost = new HttpPost(this.url);

            try {
                // The body is a single URL-encoded form field, packagename=<this app's package>.
                List nameValuePairs = new ArrayList(3);
                nameValuePairs.add(new BasicNameValuePair("packagename", this.context.getPackageName()));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                try {

                    // Any failure here, such as a network or I/O error, is swallowed, and the null
                    // check below ends the method.
                    HttpResponse response = httpClient.execute(httpPost);
                    this.responseBody = EntityUtils.toString(response.getEntity());
                } catch (Exception e) {
                    e.toString();
                }
                // Nothing to parse when the request failed
                if (responseBody == null) {
                    return;
                }
                // A body that is not a JSON object, or one without a data array, throws
                // JSONException and ends parsing.
                JSONObject jsonObj = new JSONObject(responseBody);
                JSONArray jarray = jsonObj.getJSONArray("data");

                for (int i = 0; i < jarray.length(); i++) {
                    // Each entry needs the string keys AppName, PkgName and AppIcon; a missing key
                    // throws and stops the loop at that entry.
                    JSONObject appJson = jarray.getJSONObject(i);

                    // Storing each json item values in string

                    String appName = appJson.getString("AppName");
                    String pkgName = appJson.getString("PkgName");
                    String appIcon = appJson.getString("AppIcon");
                    Context appContext = this.getApplicationContext();
                    packageName = appContext.getPackageName();
                    packageName = packageName.trim();

                    // The trimmed package name of this app is compared with each PkgName, and a
                    // match is left out so the app does not list itself.
                    if (!pkgName.equals(packageName)) {

                        AppItem app = new AppItem();
                        app.setAppName(appName);
                        app.setPackageName(pkgName);
                        app.setAppIcon(appIcon);
                        this.appList.add(app);
                        AppItem.setAppList(this.appList);

                    }

                }
            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }


    // Shows an alert that can't be cancelled. Its only button is OK, handled by
    // ExitDialogDismissListener, so the back key does not close it.
    public void showAlert(String msg) {

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // Set Dialog Title
        alertDialog.setTitle("Alert !");

        // Set Dialog Message
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);


        // Set OK Button
        alertDialog.setButton("OK",
                new ExitDialogDismissListener(this, alertDialog));

        // Show Alert Message
        alertDialog.show();

    }

    // Returns true only when an active network exists and reports connecting-or-connected,
    // available and connected. getActiveNetworkInfo returns null when there is no network, and the
    // first check covers that case.
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnectedOrConnecting() &&
                cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected();
    }

    // Moves the task to the back, then ends the whole process with killProcess and System.exit,
    // rather than only closing this screen.
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();
    }

    // Binds the given list to the grid through ExitAdapter with the list item layout, for any list
    // including an empty one. The click listener gets the same list, so tap positions match the
    // adapter rows.
    void showGrid(ArrayList list) {
        if (0 <= list.size()) {
            this.appGrid = (GridView) this.findViewById(R.id.backActivityAppGrid);
            ExitAdapter adapter = new ExitAdapter(this, this, R.layout.adview_listitem_exit, list);
            this.appGrid.setAdapter(adapter);
            this.appGrid.setOnItemClickListener(new ExitItemClickListener(this, list));

        }
    }
}
