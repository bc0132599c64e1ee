// Stand-in for the Sobot SDK's paging grid (com.sobot.chat.widget.horizontalgridpage.PagerGridLayoutManager): lays items out in pages of rows x columns and scrolls page by page.
package com.sobot.chat.widget.horizontalgridpage;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private final int mOnePageSize;
    private int mOffsetX;
    private int mOffsetY;
    private int mPageCount = -1;
    private int mCurrentPage = -1;
    private RecyclerView mRecyclerView;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(rows, 1);
        mColumns = Math.max(columns, 1);
        mOrientation = orientation;
        mOnePageSize = mRows * mColumns;
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        if (mPageListener != null && mPageCount >= 0) mPageListener.onPageSizeChanged(mPageCount);
        if (mPageListener != null && mCurrentPage >= 0) mPageListener.onPageSelect(mCurrentPage);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updatePage();
            }
        });
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageCount() {
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    private int maxScroll() {
        int pages = Math.max(pageCount() - 1, 0);
        return mOrientation == HORIZONTAL ? pages * pageWidth() : pages * pageHeight();
    }

    /** Where item i sits when no scrolling is applied. */
    private Rect itemRect(int position) {
        int page = position / mOnePageSize;
        int index = position % mOnePageSize;
        int itemWidth = pageWidth() / mColumns;
        int itemHeight = pageHeight() / mRows;
        int left = (index % mColumns) * itemWidth;
        int top = (index / mColumns) * itemHeight;
        if (mOrientation == HORIZONTAL) left += page * pageWidth();
        else top += page * pageHeight();
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            setCurrentPage(0);
            return;
        }
        if (state.isPreLayout()) return;
        mOffsetX = Math.min(mOffsetX, mOrientation == HORIZONTAL ? maxScroll() : 0);
        mOffsetY = Math.min(mOffsetY, mOrientation == VERTICAL ? maxScroll() : 0);
        fill(recycler);
        setPageCount(pageCount());
        updatePage();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(mOffsetX, mOffsetY, mOffsetX + pageWidth(), mOffsetY + pageHeight());
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(visible, rect)) continue;
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            lp.width = rect.width() - lp.leftMargin - lp.rightMargin;
            lp.height = rect.height() - lp.topMargin - lp.bottomMargin;
            measureChildWithMargins(child, 0, 0);
            int left = getPaddingLeft() + rect.left - mOffsetX;
            int top = getPaddingTop() + rect.top - mOffsetY;
            layoutDecoratedWithMargins(child, left, top, left + rect.width(), top + rect.height());
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetX + dx, maxScroll()));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetY + dy, maxScroll()));
        int consumed = target - mOffsetY;
        mOffsetY = target;
        fill(recycler);
        return consumed;
    }

    private int pageSpan() {
        return mOrientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    private int offset() {
        return mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
    }

    /** The page nearest the current scroll position. */
    int getCurrentPageIndex() {
        int span = pageSpan();
        return span <= 0 ? 0 : (offset() + span / 2) / span;
    }

    /** Scroll distance from here to the start of the given page. */
    int[] distanceToPage(int page) {
        int distance = page * pageSpan() - offset();
        return mOrientation == HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    int getOnePageSize() {
        return mOnePageSize;
    }

    private void updatePage() {
        setCurrentPage(getCurrentPageIndex());
    }

    private void setPageCount(int pageCount) {
        if (pageCount == mPageCount) return;
        mPageCount = pageCount;
        if (mPageListener != null) mPageListener.onPageSizeChanged(pageCount);
    }

    private void setCurrentPage(int page) {
        if (page == mCurrentPage) return;
        mCurrentPage = page;
        if (mPageListener != null) mPageListener.onPageSelect(page);
    }

    public void smoothScrollToPage(int pageIndex) {
        if (mRecyclerView == null) return;
        int page = Math.max(0, Math.min(pageIndex, pageCount() - 1));
        int[] d = distanceToPage(page);
        mRecyclerView.smoothScrollBy(d[0], d[1]);
    }

    public void smoothNextPage() {
        smoothScrollToPage(getCurrentPageIndex() + 1);
    }

    public void smoothPrePage() {
        smoothScrollToPage(getCurrentPageIndex() - 1);
    }

    @Override
    public void scrollToPosition(int position) {
        int page = position / mOnePageSize;
        if (mOrientation == HORIZONTAL) mOffsetX = Math.min(page * pageWidth(), maxScroll());
        else mOffsetY = Math.min(page * pageHeight(), maxScroll());
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] d = distanceToPage(targetPosition / mOnePageSize);
        return new PointF(Math.signum(d[0]), Math.signum(d[1]));
    }
}
