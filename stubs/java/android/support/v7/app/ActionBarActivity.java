/*
 * Stand-in for the support library's ActionBarActivity: an Activity whose a(Toolbar) makes the
 * toolbar its action bar and whose l() returns that action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class ActionBarActivity extends Activity {
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar l() {
        return new ActionBar(getActionBar());
    }
}
