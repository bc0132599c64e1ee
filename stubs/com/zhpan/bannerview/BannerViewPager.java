// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BannerViewPager): a ViewPager2 of banner pages that turns the page on a timer while its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private int mInterval = 3000;
    private boolean mAutoPlay = true;
    private boolean mLooping;
    private int mIndicatorVisibility = View.VISIBLE;
    private OnPageClickListener mPageClickListener;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) startLoop();
                else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) mAdapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** This banner draws no indicator of its own; the visibility is kept for callers that read it. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mAdapter.setPageClickListener(mPageClickListener);
        if (data != null) mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (mAdapter == null) return;
        stopLoop();
        mAdapter.setData(list);
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return mAdapter == null ? null : mAdapter.getData();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void startLoop() {
        if (mLooping || !mAutoPlay || mAdapter == null || mAdapter.getItemCount() <= 1) return;
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, mInterval);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
