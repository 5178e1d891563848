/*
 * Stand-in for the support library's ActionBar: hands on to the framework's ActionBar.
 * d(boolean) shows the title or not, c(boolean) shows home as up or not.
 */
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void d(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }
}
