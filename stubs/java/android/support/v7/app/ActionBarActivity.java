/*
 * Stand-in for the support library's ActionBarActivity: an Activity whose setSupportActionBar
 * makes the toolbar its action bar and whose getSupportActionBar returns that action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class ActionBarActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
