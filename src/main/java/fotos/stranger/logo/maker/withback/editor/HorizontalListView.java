/*
 * A custom AdapterView that scrolls its children sideways. All positioning happens in onLayout,
 * which takes the target offset nextX, clamps it to 0..maxX, drops children that have left the
 * view, adds adapter views at either end (reusing dropped ones) and lays them out from
 * displayOffset. Touch events also feed a GestureDetector built with GestureHandler; handleDown
 * stops a running scroll and handleFling starts a Scroller fling, which later layout passes
 * follow. The right limit maxX is known only once the last adapter item has been added.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A horizontally scrolling list. The adapter's views are laid left to right at the scroll offset
 * nextX; views that scroll out are removed and kept for reuse, views that scroll in are added.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    ListAdapter adapter;
    // Adapter index just left of the first child, and just right of the last one.
    int leftViewIndex = -1;
    /**
     * Also the next adapter position fillList requests on the right.
     */
    int rightViewIndex = 0;
    /**
     * currentX is the offset of the last finished layout pass; nextX is the offset the next pass
     * moves to.
     */
    int currentX;
    int nextX;
    /**
     * Stays Integer.MAX_VALUE until the last item has been measured, so before that the right side
     * has no real limit.
     */
    private int maxX = Integer.MAX_VALUE;
    // Left edge of the first child relative to this view.
    private int displayOffset = 0;
    /**
     * When true, the next onLayout rebuilds every child at the current offset.
     */
    boolean dataChanged = false;
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemSelectedListener onItemSelectedListener;
    AdapterView.OnItemLongClickListener onItemLongClickListener;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Dropped views are offered to adapter.getView as convertView; one queue serves every
     * position, so the adapter must accept any dropped view.
     */
    private final Queue<View> removedViews = new LinkedList<View>();
    /**
     * Registered on each adapter in setAdapter and unregistered from the previous one.
     */
    private final DataSetObserver observer = new AdapterObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureHandler(this));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listAdapter;
        adapter.registerDataSetObserver(observer);
        // reset drops all children and scroll state, so a new adapter always starts at offset 0.
        reset();
    }

    public View getSelectedView() {
        return null;
    }

    public void setSelection(int position) {
    }

    /**
     * Synchronized like onLayout and the fling setup, since all of them read and write the scroll
     * fields.
     */
    synchronized void reset() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        removeAllViewsInLayout();
        requestLayout();
    }

    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // Lay the new data out again at the same scroll offset.
            int oldCurrentX = currentX;
            reset();
            // Example: the data changes at currentX 300. reset sets everything to 0, then nextX is
            // 300, so dx is -300 and fillList keeps adding items from index 0 until their total
            // width reaches the view width plus 300; positionItems then starts them at -300.
            nextX = oldCurrentX;
            dataChanged = false;
        }
        // While a fling runs, the scroller's current position replaces nextX.
        if (scroller.computeScrollOffset()) {
            nextX = scroller.getCurrX();
        }
        // Clamping at either end also stops the fling, so it does not keep posting layout passes
        // beyond the edge.
        if (nextX <= 0) {
            nextX = 0;
            scroller.forceFinished(true);
        }
        if (nextX >= maxX) {
            nextX = maxX;
            scroller.forceFinished(true);
        }
        // Example: currentX 100 and nextX 140 give dx -40, so every child moves 40 pixels left; a
        // positive dx moves children right.
        int dx = currentX - nextX;
        // Order matters: removal first puts views into removedViews for fillList to reuse, and
        // positionItems needs the final list of children.
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        // currentX catches up only after layout, so the next pass's dx measures movement since
        // this one.
        currentX = nextX;
        if (!scroller.isFinished()) {
            // onLayout moves only once per pass, so a fling continues only through this posted
            // runnable while the scroller is unfinished.
            post(new LayoutRunnable(this));
        }
    }

    /**
     * viewPos -1 appends at the right end; 0 inserts at the left.
     */
    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        // Children without layout params get wrap-content width and match-parent height.
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // The true flag stops each add from requesting another layout, which matters because this
        // runs inside onLayout.
        addViewInLayout(child, viewPos, params, true);
        // The child's own layout size counts, within this view's bounds.
        child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 0, params.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST), 0, params.height));
    }

    private void fillList(int dx) {
        // Right side: adapter items are added while the last child's right edge, shifted by dx, is
        // still inside the width.
        int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : 0;
        while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, removedViews.poll(), this);
            addAndMeasureChild(child, -1);
            edge += child.getMeasuredWidth();
            if (rightViewIndex == adapter.getCount() - 1) {
                // The last item fixes maxX as the offset at which its right edge meets this view's
                // right edge. Example: currentX 0, edge 1500 and width 1000 give maxX 500; when
                // all items fit, max keeps it at 0.
                maxX = Math.max(0, currentX + edge - getWidth());
            }
            rightViewIndex++;
        }
        // Left side: walks leftViewIndex downward and moves displayOffset left by each added
        // width, so the children already shown keep their places.
        edge = getChildCount() > 0 ? getChildAt(0).getLeft() : 0;
        while (edge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, removedViews.poll(), this);
            addAndMeasureChild(child, 0);
            edge -= child.getMeasuredWidth();
            displayOffset -= child.getMeasuredWidth();
            leftViewIndex--;
        }
    }

    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        // A child whose right edge would be at 0 or less after the shift is off-screen; its width
        // goes into displayOffset so the next child starts where it was.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            removedViews.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // No displayOffset change is needed on the right, because positions are counted from the
        // left edge.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            removedViews.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(int dx) {
        // Each child is placed side by side from displayOffset, at its measured width and at top
        // 0.
        displayOffset += dx;
        int left = displayOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        // Children get the event first; the gesture detector sees every event too, and the event
        // counts as handled if either one took it.
        return gestureDetector.onTouchEvent(event) || handled;
    }

    boolean handleDown(MotionEvent event) {
        // Touching down stops a running fling at once; returning true lets the detector keep
        // tracking the gesture.
        scroller.forceFinished(true);
        return true;
    }

    boolean handleFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        synchronized (this) {
            // Velocity is negated because a leftward swipe (negative velocityX) must raise the
            // offset; the 0..maxX range caps where the fling can end.
            scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        // This starts the first layout pass of the fling; later passes come from the posted
        // runnable.
        requestLayout();
        return true;
    }
}
