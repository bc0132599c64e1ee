/*
 * Aligns the item nearest an edge of a horizontal LinearLayoutManager list with that edge after a
 * fling or drag, and reports the settled position. LinearSnapHelper calls findSnapView to choose
 * the target view and calculateDistanceToFinalSnap to get how far to scroll to it; both read one
 * cached horizontal OrientationHelper. A scroll listener added in attachToRecyclerView waits for
 * the list to come to rest, then asks snappedPosition, which reuses findSnapView, for the position
 * to hand to the listener.
 */
package cc.topop.gacha.ui.widget.recycleView;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a linear list so that an item lines up with the start (Gravity.START) or end
 * (Gravity.END) edge instead of the centre, and tells the listener which adapter position it
 * settled on each time scrolling stops. With enableSnapLastItem false the last item is not forced
 * to the edge once the list has reached its end.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean enableSnapLastItem;
    private final SnapListener listener;
    private OrientationHelper horizontalHelper;
    /**
     * True from the first non-idle scroll state until the next idle one, so an idle event with no
     * scroll before it reports nothing.
     */
    private boolean isScrolling = false;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolling) {
                isScrolling = false;
                if (listener != null) {
                    int position = snappedPosition(recyclerView);
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSnap(position);
                    }
                }
            } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                isScrolling = true;
            }
        }
    };

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem, SnapListener listener) {
        this.gravity = gravity;
        this.enableSnapLastItem = enableSnapLastItem;
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        if (recyclerView != null) {
            // Removing first keeps the listener from being added twice when the same view is
            // attached again.
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(recyclerView);
    }

    private int snappedPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return RecyclerView.NO_POSITION;
        }
        View view = findSnapView(manager);
        // When findSnapView picks nothing, such as at the list's end with enableSnapLastItem
        // false, the first visible position is reported instead.
        if (view == null && manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        return view == null ? RecyclerView.NO_POSITION : manager.getPosition(view);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager manager) {
        // Rebuilt whenever a different layout manager is passed, so the cached helper never
        // measures the wrong one.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != manager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(manager);
        }
        return horizontalHelper;
    }

    private boolean snapsToEnd() {
        // Any other gravity, START and LEFT included, snaps to the start edge.
        return gravity == Gravity.END || gravity == Gravity.RIGHT;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager manager, @NonNull View targetView) {
        int[] out = new int[2];
        if (manager.canScrollHorizontally()) {
            OrientationHelper h = helper(manager);
            // A positive value scrolls toward the end: with start gravity, a child whose decorated
            // start is at 30 with a start padding of 10 gives 20. For lists that can't scroll
            // horizontally both entries stay 0.
            out[0] = snapsToEnd()
                    ? h.getDecoratedEnd(targetView) - h.getEndAfterPadding()
                    : h.getDecoratedStart(targetView) - h.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager manager) {
        // Other layout managers and non-horizontal lists fall back to LinearSnapHelper's centre
        // choice.
        if (!(manager instanceof LinearLayoutManager) || !manager.canScrollHorizontally()) {
            return super.findSnapView(manager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) manager;
        OrientationHelper h = helper(manager);
        if (snapsToEnd()) {
            int lastPosition = lm.findLastVisibleItemPosition();
            if (lastPosition == RecyclerView.NO_POSITION) {
                return null;
            }
            View child = lm.findViewByPosition(lastPosition);
            if (child == null) {
                return null;
            }
            // This is how much of the last visible child lies inside the space. With a total space
            // of 1000, a child 200 wide starting at 900 shows 100, half its width, so it is kept;
            // starting at 950 it shows 50 and the item before it is chosen. When item 0 is fully
            // visible, the last child is kept regardless.
            int visible = h.getTotalSpace() - h.getDecoratedStart(child);
            if (visible >= h.getDecoratedMeasurement(child) / 2 || lm.findFirstCompletelyVisibleItemPosition() == 0) {
                return child;
            }
            return lm.findViewByPosition(lastPosition - 1);
        }
        int firstPosition = lm.findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            return null;
        }
        boolean atEnd = lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1;
        if (atEnd && !enableSnapLastItem) {
            // The list cannot move further, so nothing is pulled to the edge.
            return null;
        }
        View child = lm.findViewByPosition(firstPosition);
        if (child == null) {
            return null;
        }
        // The first child's decorated end is how far it reaches past the left edge: 200 wide and
        // ending at 120 it is kept, while ending at 80 the next item is chosen.
        int visible = h.getDecoratedEnd(child);
        if (visible >= h.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        return lm.findViewByPosition(firstPosition + 1);
    }
}
