/*
 * Runnable that asks the held HorizontalListView for a new layout pass each time it runs.
 */
package fotos.stranger.logo.maker.withback.editor;

class LayoutRunnable implements Runnable {
    final HorizontalListView view;

    LayoutRunnable(HorizontalListView horizontallistview) {
        super();
        view = horizontallistview;
    }
    public void run() {
        view.requestLayout();
    }
}
