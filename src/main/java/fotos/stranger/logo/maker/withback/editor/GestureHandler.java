/*
 * Turns gestures detected on a HorizontalListView into list behaviour. Down and fling events go to
 * the view's own handlers, which decide whether they are consumed. Scrolls add to the view's
 * pending nextX offset under the view's lock and then request layout. Taps and long presses are
 * hit-tested by screen position against each visible child in order, and the first child hit fires
 * the view's click, selection or long-click listeners.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureHandler extends GestureDetector.SimpleOnGestureListener
{
  final HorizontalListView view;

  GestureHandler(HorizontalListView view1)
  {
    super();
    view = view1;
  }

  // Whether the event's screen position lies inside the given child view
  private boolean hitTest(MotionEvent motionevent, View view1)
  {
    Rect rect = new Rect();
    int location[] = new int[2];
    // Both the child's location and the event's raw coordinates are in screen space, so parent
    // offsets and scrolling cancel out.
    view1.getLocationOnScreen(location);
    int left = location[0];
    int right = view1.getWidth() + left;
    int top = location[1];
    int bottom = view1.getHeight() + top;
    // Rect.contains counts the left and top edges as inside but not the right and bottom edges, so
    // a touch exactly on a shared edge belongs to the next child.
    rect.set(left, top, right, bottom);
    return rect.contains((int)motionevent.getRawX(), (int)motionevent.getRawY());
  }

  public boolean onDown(MotionEvent motionevent)
  {
    return view.handleDown(motionevent);
  }

  public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float velocityX, float velocityY)
  {
    return view.handleFling(motionevent, motionevent1, velocityX, velocityY);
  }

  public void onLongPress(MotionEvent motionevent)
  {
    int i = view.getChildCount();
    int j = 0;
      while (j < i) {
          View view1 = view.getChildAt(j);
          if (hitTest(motionevent, view1)) {
              if (view.onItemLongClickListener != null)
                  view.onItemLongClickListener.onItemLongClick(view, view1, 1 + (j + view.leftViewIndex), view.adapter.getItemId(j + (1 + view.leftViewIndex)));
              // Stopping at the first hit means at most one long-click callback fires per press.
              break;
          } else {
              j++;
          }
      }
  }

  public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float distanceX, float distanceY)
  {
    synchronized (view) {
      // distanceX is the scroll distance since the last event, so nextX accumulates it; layout
      // then applies the new offset.
      view.nextX = view.nextX + (int)distanceX;
    }
    view.requestLayout();
    return true;
  }

  public boolean onSingleTapConfirmed(MotionEvent motionevent)
  {
    int i = 0;
      while(i < view.getChildCount()) {
          View view1 = view.getChildAt(i);
          if (hitTest(motionevent, view1)) {
              if (view.onItemClickListener != null)
                  view.onItemClickListener.onItemClick(view, view1, i + 1 + view.leftViewIndex, view.adapter.getItemId(1 + (i + view.leftViewIndex)));
              if (view.onItemSelectedListener != null)
                  view.onItemSelectedListener.onItemSelected(view, view1, i + 1 + view.leftViewIndex, view.adapter.getItemId(1 + (i + view.leftViewIndex)));
              break;
          }
          else{
              i++;
          }
      }
    // Returns true even when no child was hit, so a tap on empty space is still consumed.
    return true;
  }
}
