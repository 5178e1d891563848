/*
 * Relays adapter data events to a HorizontalListView: a change flags its data under the view's
 * lock, an invalidation resets it, and both request redraw and relayout.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.database.DataSetObserver;

class AdapterObserver extends DataSetObserver
{
  final HorizontalListView view;

  AdapterObserver(HorizontalListView view1)
  {
    super();
    view = view1;
  }

  public void onChanged()
  {
    synchronized(view)
    {
        view.dataChanged = true;
    }
    view.invalidate();
    view.requestLayout();
  }

  public void onInvalidated()
  {
    view.reset();
    view.invalidate();
    view.requestLayout();
  }
}
