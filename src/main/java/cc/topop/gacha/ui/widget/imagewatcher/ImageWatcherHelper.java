/*
 * A helper made by with() keeps the activity, its decor view and the loader, and its setters only
 * store options in fields. Each show() call runs init(), which detaches any earlier watcher,
 * builds a new ImageWatcher, copies in the stored options, adds a hidden page label and attaches
 * the watcher to the decor view. show() then hands the pictures to that watcher.
 * handleBackPressed() asks the newest watcher, so it can only return true after a show().
 */
package cc.topop.gacha.ui.widget.imagewatcher;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cc.topop.gacha.R;

/**
 * Lays an {@link ImageWatcher} over an activity's window to view pictures full screen, with a
 * "n / total" page label when there is more than one. Settings made on the helper apply to every
 * later show(); back presses should go through {@link #handleBackPressed()} first.
 */
public class ImageWatcherHelper {

    private final Activity holder;
    /**
     * The parent that init() attaches each new watcher to.
     */
    private final ViewGroup activityDecorView;
    private ImageWatcher mImageWatcher;
    private TextView mPageIndexView;

    private ImageWatcher.Loader loader;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;
    private ImageWatcher.OnStateChangedListener onStateChangedListener;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    /**
     * Boxed so that null means "never set", and init() then leaves the watcher's own default
     * alone.
     */
    private Integer resErrorImage;
    private Integer statusBarHeight;
    private boolean mIsLoadMirrorImg = true;

    private ImageWatcherHelper(Activity holder) {
        this.holder = holder;
        this.activityDecorView = (ViewGroup) holder.getWindow().getDecorView();
    }

    /**
     * Both arguments are required: init() passes the loader to every watcher it builds, and the
     * constructor reads the activity's window.
     */
    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        if (activity == null) {
            throw new NullPointerException("activity is null");
        }
        if (loader == null) {
            throw new NullPointerException("loader is null");
        }
        ImageWatcherHelper helper = new ImageWatcherHelper(activity);
        helper.loader = loader;
        return helper;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.resErrorImage = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        this.loadingUIProvider = provider;
        return this;
    }

    public ImageWatcherHelper setTranslucentStatus(int height) {
        this.statusBarHeight = height;
        return this;
    }

    /** Whether the tapped thumbnail grows into the picture when the viewer opens. */
    public void setLoadMirrorImg(Boolean isLoadMirrorImg) {
        // A null argument counts as true, so only Boolean.FALSE turns the effect off.
        this.mIsLoadMirrorImg = isLoadMirrorImg == null || isLoadMirrorImg;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    /** Builds a fresh watcher over the window, replacing one left from an earlier show(). */
    private void init() {
        // Without this removal, each show() would stack another full-screen watcher on the decor
        // view.
        if (mImageWatcher != null && mImageWatcher.getParent() != null) {
            ((ViewGroup) mImageWatcher.getParent()).removeView(mImageWatcher);
        }
        // A new watcher per show(), so no scroll or zoom state carries over from an earlier
        // opening.
        mImageWatcher = new ImageWatcher(holder);
        mImageWatcher.setId(R.id.view_image_watcher);
        mImageWatcher.setLoader(loader);
        mImageWatcher.setDetachAffirmative();
        mImageWatcher.setLoadMirrorImg(mIsLoadMirrorImg);
        // Each option is passed on only if it was set, so an unset field keeps whatever the
        // watcher does by default.
        if (statusBarHeight != null) {
            mImageWatcher.setTranslucentStatus(statusBarHeight);
        }
        if (resErrorImage != null) {
            mImageWatcher.setErrorImageRes(resErrorImage);
        }
        if (loadingUIProvider != null) {
            mImageWatcher.setLoadingUIProvider(loadingUIProvider);
        }
        if (longPressListener != null) {
            mImageWatcher.setMOnPictureLongPressListener(longPressListener);
        }
        if (onStateChangedListener != null) {
            mImageWatcher.setMOnStateChangedListener(onStateChangedListener);
        }
        // The label starts hidden; the index listener below decides when it shows.
        mPageIndexView = new TextView(holder);
        mPageIndexView.setTextColor(Color.WHITE);
        mPageIndexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mPageIndexView.setVisibility(View.GONE);
        // 40dp converted to pixels for the current screen density, e.g. 120 px at a density of 3.
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, holder.getResources().getDisplayMetrics());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = top;
        mImageWatcher.addView(mPageIndexView, lp);
        // Runs whenever the watcher reports its position; the position is zero-based, so position
        // 2 of a 5-item list reads "3 / 5".
        mImageWatcher.setIndexListener((imageWatcher, position, urlList) -> {
            // A null list or a single picture hides the label, since "1 / 1" tells nothing.
            if (urlList != null && urlList.size() > 1) {
                mPageIndexView.setVisibility(View.VISIBLE);
                mPageIndexView.setText((position + 1) + " / " + urlList.size());
            } else {
                mPageIndexView.setVisibility(View.GONE);
            }
        });
        // addView with no index appends the watcher as the last child, so it draws over the
        // activity's content.
        activityDecorView.addView(mImageWatcher);
    }

    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        // Options set between calls take effect here, because init() copies them again.
        init();
        mImageWatcher.show(clicked, imageGroupList, urlList);
    }

    /** Opens at the given position of urlList. */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList, int position) {
        init();
        mImageWatcher.show(clicked, imageGroupList, urlList, position);
    }

    /**
     * This form has no tapped thumbnail or thumbnail group, only the list and the starting
     * position.
     */
    public void show(List<Uri> urlList, int position) {
        init();
        mImageWatcher.show(urlList, position);
    }

    /** Closes the viewer if it is open; false means the activity handles back itself. */
    public boolean handleBackPressed() {
        // Returns false before the first show(), when no watcher exists yet.
        return mImageWatcher != null && mImageWatcher.handleBackPressed();
    }
}
