// Stand-in for the Sobot SDK's paging grid (com.sobot.chat.widget.horizontalgridpage.PagerGridSnapHelper): a fling or drag settles on a whole page.
package com.sobot.chat.widget.horizontalgridpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {
    private static final int FLING_THRESHOLD = 1000;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return new int[2];
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int position = layoutManager.getPosition(targetView);
        return manager.distanceToPage(position / manager.getOnePageSize());
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int first = manager.getCurrentPageIndex() * manager.getOnePageSize();
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null && layoutManager.getPosition(child) == first) return child;
        }
        return layoutManager.getChildCount() > 0 ? layoutManager.getChildAt(0) : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int page = manager.getCurrentPageIndex();
        if (velocity > FLING_THRESHOLD) page++;
        else if (velocity < -FLING_THRESHOLD) page--;
        int pages = (layoutManager.getItemCount() + manager.getOnePageSize() - 1) / manager.getOnePageSize();
        page = Math.max(0, Math.min(page, pages - 1));
        return page * manager.getOnePageSize();
    }
}
