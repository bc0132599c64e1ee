/*
 * Shows a list of picture uris in a `ViewPager` over the screen and animates between a thumbnail
 * and the full page. `show` resolves a start page, copies the uris and runs the opening animation.
 * The adapter then builds each page, places the first page over its thumbnail and hands the
 * picture fetch to the `Loader` with a `DefaultDisplayLoadCallback`. `close` captures where the
 * current picture stands and runs the closing animation back to the thumbnail, or fades out. When
 * that ends, the watcher hides or removes itself and notifies listeners. `mShowing` decides
 * whether touches are handled as viewer gestures and whether `close` does anything, and
 * `mAnimator` keeps a single opening or closing animation running at a time.
 */
package cc.topop.gacha.ui.widget.imagewatcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cc.topop.gacha.common.utils.BitmapUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Full-screen picture viewer laid over the screen. It pages through a list of picture uris,
 * grows the tapped thumbnail into place when it opens and shrinks back into it when it closes
 * (single tap or back), and reports its page, open/close progress and long presses to listeners.
 * The pictures themselves are fetched by the given {@link Loader}.
 */
public class ImageWatcher extends FrameLayout {

    /**
     * Passed as `actionTag` to `OnStateChangedListener`: 3 for every step of opening, 4 for every
     * step of closing.
     */
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    /**
     * The same 250 ms is used for opening, closing and `animSourceViewStateTransform`.
     */
    private static final long ANIM_DURATION = 250L;

    /** Size of the watcher; pictures are fitted to it. */
    public int mWidth;
    public int mHeight;
    /** Whether the tapped thumbnail is grown into the full picture (and shrunk back on close). */
    public boolean mIsLoadMirrorImg = true;

    private final ViewPager mPager;
    private final ImagePagerAdapter mAdapter = new ImagePagerAdapter();
    private final GestureDetector mGestureDetector;
    private final List<Uri> mUrlList = new ArrayList<>();
    /**
     * Keyed by position in `mUrlList`; `get(position)` is how opening and closing find the
     * thumbnail for a page. It is never null after `showAt`.
     */
    private SparseArray<ImageView> mImageGroupList = new SparseArray<>();
    private ImageView mClickedImage;
    /**
     * Clamped into the list's range in `showAt`; only the page at this position plays the
     * grow-from-thumbnail setup.
     */
    private int mInitPosition;
    /**
     * Set once the initial page has been placed over its thumbnail. Pages are rebuilt on every
     * `notifyDataSetChanged`, so this stops the setup from repeating within one `show`.
     */
    private boolean mEnterPlayed;
    private boolean mShowing;
    /**
     * When true, the end of the closing animation removes the watcher from its parent instead of
     * only making it invisible.
     */
    private boolean mDetachAffirmative;
    private boolean mNeedSetBgAlpha = true;
    private int mStatusBarHeight;
    /**
     * 0 means no error picture is set; `notifyItemChangedState` then leaves a failed page as it
     * is.
     */
    private int mErrorImageRes;
    /**
     * Only the latest opening or closing animator is kept, so it can be cancelled when another one
     * starts.
     */
    private ValueAnimator mAnimator;

    private Loader mLoader;
    private LoadingUIProvider mLoadingUIProvider;
    private IndexListener mIndexListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnPictureLongPressListener mOnPictureLongPressListener;
    private OnDetachFromWindowListener mOnImageWatcherInvisibleListener;
    private InterceptListener mInterceptListener;

    public ImageWatcher(Context context) {
        super(context);
        mWidth = getResources().getDisplayMetrics().widthPixels;
        mHeight = getResources().getDisplayMetrics().heightPixels;
        setBackgroundColor(Color.BLACK);
        setVisibility(View.INVISIBLE);
        // Being clickable makes the default touch handling consume touches, so they do not pass
        // through to the screen below.
        setClickable(true);
        mPager = new ViewPager(context);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndexListener != null) {
                    mIndexListener.onPageChanged(ImageWatcher.this, position, mUrlList);
                }
            }
        });
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A confirmed single tap (not the first tap of a double tap) closes the viewer, and a long
        // press reports the current page.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                close();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                notifyLongPress();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored, so the display-size fallback stays until a real layout arrives.
        if (w > 0 && h > 0) {
            mWidth = w;
            mHeight = h;
        }
    }

    // ------------------------------------------------------------------ settings

    public void setLoader(Loader loader) {
        this.mLoader = loader;
    }

    public void setLoadingUIProvider(LoadingUIProvider provider) {
        this.mLoadingUIProvider = provider;
    }

    public void setIndexListener(IndexListener listener) {
        this.mIndexListener = listener;
    }

    public void setMOnStateChangedListener(OnStateChangedListener listener) {
        this.mOnStateChangedListener = listener;
    }

    public void setMOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.mOnPictureLongPressListener = listener;
    }

    public void setMOnImageWatcherInvisibleListener(OnDetachFromWindowListener listener) {
        this.mOnImageWatcherInvisibleListener = listener;
    }

    public void setMInterceptListener(InterceptListener listener) {
        this.mInterceptListener = listener;
    }

    public void setErrorImageRes(int resId) {
        this.mErrorImageRes = resId;
    }

    /** Height of a see-through status bar, taken off thumbnail positions before the first layout. */
    public void setTranslucentStatus(int statusBarHeight) {
        this.mStatusBarHeight = statusBarHeight;
    }

    /** After closing, the watcher takes itself out of its parent instead of only hiding. */
    public void setDetachAffirmative() {
        this.mDetachAffirmative = true;
    }

    public void setLoadMirrorImg(Boolean loadMirrorImg) {
        // A null value counts as false.
        this.mIsLoadMirrorImg = loadMirrorImg != null && loadMirrorImg;
    }

    /** false: the black background stays fully opaque while opening and closing. */
    public void setNeedSetBgAlpha(boolean needSetBgAlpha) {
        this.mNeedSetBgAlpha = needSetBgAlpha;
    }

    // ------------------------------------------------------------------ showing

    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        // Finds the clicked view among the thumbnails and opens at its key. For example, with the
        // group {2→A, 5→B} and B clicked, `indexOfValue` gives 1 and `keyAt(1)` gives page 5. A
        // view that is not in the group opens page 0.
        int position = 0;
        if (imageGroupList != null && clicked != null) {
            int index = imageGroupList.indexOfValue(clicked);
            if (index >= 0) {
                position = imageGroupList.keyAt(index);
            }
        }
        showAt(clicked, imageGroupList, urlList, position);
    }

    /** The keys only label the pictures; the pages follow urlList. */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList, SparseArray<String> urlKeyList) {
        show(clicked, imageGroupList, urlList);
    }

    /** Opens at the given position of urlList. */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList, int position) {
        showAt(clicked, imageGroupList, urlList, position);
    }

    /** Opens at the given position without a thumbnail to grow from. */
    public void show(List<Uri> urlList, int position) {
        showAt(null, null, urlList, position);
    }

    private void showAt(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList, int position) {
        // A null or empty list leaves the watcher exactly as it was.
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        mUrlList.clear();
        mUrlList.addAll(urlList);
        // A missing group becomes an empty one, so thumbnail lookups return null and no grow or
        // shrink animation is tried.
        mImageGroupList = imageGroupList != null ? imageGroupList : new SparseArray<ImageView>();
        mClickedImage = clicked;
        // Clamps the start page: position 7 with three uris opens page 2, and −1 opens page 0.
        mInitPosition = Math.max(0, Math.min(position, mUrlList.size() - 1));
        mEnterPlayed = false;
        mShowing = true;
        // Because the adapter answers `POSITION_NONE`, this drops every old page and builds fresh
        // ones for the new list.
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(mInitPosition, false);
        setVisibility(View.VISIBLE);
        // Tells the index listener the start page directly.
        if (mIndexListener != null) {
            mIndexListener.onPageChanged(this, mInitPosition, mUrlList);
        }
        // No transform step is passed here, so opening fades the whole watcher in. Growing the
        // picture from the thumbnail is left to the adapter and the load callback.
        runStateAnimation(true, null);
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** Closes if open; returns whether it did, so the screen can skip its own back handling. */
    public boolean handleBackPressed() {
        if (mShowing) {
            close();
            return true;
        }
        return false;
    }

    /** Shrinks the current picture back into its thumbnail (or fades out) and hides the watcher. */
    public void close() {
        // Repeated closes, such as a tap during the closing animation, are ignored.
        if (!mShowing) {
            return;
        }
        // Cleared before animating, so touches during the exit fall back to the default handling
        // and a second `close` returns at once.
        mShowing = false;
        int position = mPager.getCurrentItem();
        ImageView pageImage = mAdapter.imageAt(position);
        ImageView thumb = mImageGroupList.get(position);
        // Shrinking back needs the page's picture, a thumbnail for this position, and that
        // thumbnail still on screen; otherwise the watcher just fades out.
        if (mIsLoadMirrorImg && pageImage != null && thumb != null && thumb.isShown()) {
            ViewState.write(pageImage, ViewState.STATE_CURRENT);
            ViewState target = thumbState(pageImage, thumb, ViewState.STATE_EXIT);
            runStateAnimation(false, new TransformStep(pageImage, ViewState.read(pageImage, ViewState.STATE_CURRENT), target));
        } else {
            runStateAnimation(false, null);
        }
    }

    /**
     * Moves a page's picture from where it stands now to the given state, e.g. from the
     * thumbnail's place to its full-screen place once the picture is loaded.
     */
    public void animSourceViewStateTransform(final ImageView view, final ViewState target) {
        // A null view or target does nothing.
        if (view == null || target == null) {
            return;
        }
        final ViewState start = ViewState.write(view, ViewState.STATE_CURRENT);
        final ViewState from = copyOf(start);
        // This animator is not stored in `mAnimator`, so `runStateAnimation` does not cancel it.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The start comes from the view's state at the moment of the call and is run
                // through `copyOf`.
                ViewState.apply(view, ViewState.between(from, target, (float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    private static ViewState copyOf(ViewState state) {
        // Uses `between` with the same state at both ends and fraction 0.
        return ViewState.between(state, state, 0f);
    }

    /** The state that puts a page picture exactly over the thumbnail. */
    private ViewState thumbState(ImageView pageImage, ImageView thumb, int tag) {
        int[] thumbLocation = new int[2];
        int[] selfLocation = new int[2];
        thumb.getLocationOnScreen(thumbLocation);
        getLocationOnScreen(selfLocation);
        // Offsets are taken between the thumbnail and the watcher on screen. For example, a
        // thumbnail at screen (40, 600) over a watcher at (0, 0) with a 60px status bar before
        // layout gives a translation of (40, 540).
        int top = thumbLocation[1] - selfLocation[1];
        // A watcher at y 0 with height 0 has not been laid out yet, so the status bar height is
        // taken off by hand.
        if (selfLocation[1] == 0 && getHeight() == 0) {
            top -= mStatusBarHeight;
        }
        // The state starts from the picture's own state under `tag`. Only the size and translation
        // are then set to the thumbnail's.
        ViewState state = ViewState.write(pageImage, tag);
        state.width(thumb.getWidth()).height(thumb.getHeight())
                .translationX(thumbLocation[0] - selfLocation[0]).translationY(top);
        return state;
    }

    private void runStateAnimation(final boolean enter, final TransformStep step) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The page and uri are captured once, so every update and the end callback report the page
        // that was current when the animation started. The uri is null if that page is outside the
        // list.
        final int position = mPager.getCurrentItem();
        final Uri uri = position < mUrlList.size() ? mUrlList.get(position) : null;
        final int actionTag = enter ? STATE_ENTER_DISPLAYING : STATE_EXIT_HIDING;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // `shown` rises from 0 to 1 on opening and falls from 1 to 0 on closing. For
                // example, closing at fraction 0.4 gives 0.6, so the background alpha is (int)(255
                // × 0.6) = 153.
                float shown = enter ? fraction : 1f - fraction;
                if (mNeedSetBgAlpha) {
                    getBackground().setAlpha((int) (255 * shown));
                }
                // With a transform step, the picture moves and the watcher's own alpha stays at 1.
                // Without one, the whole watcher fades.
                if (step != null) {
                    ViewState.apply(step.view, ViewState.between(step.from, step.to, fraction));
                } else {
                    setAlpha(shown);
                }
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChangeUpdate(ImageWatcher.this, mClickedImage, position, uri, fraction, actionTag);
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After closing, alpha and background are put back to full, so the next `show`
                // does not start half transparent.
                if (!enter) {
                    setVisibility(View.INVISIBLE);
                    setAlpha(1f);
                    getBackground().setAlpha(255);
                    if (mDetachAffirmative) {
                        ViewParent parent = getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(ImageWatcher.this);
                        }
                    }
                    // Called after every finished close, whether or not the watcher was removed
                    // from its parent.
                    if (mOnImageWatcherInvisibleListener != null) {
                        mOnImageWatcherInvisibleListener.onDetach();
                    }
                }
                // Runs at the end of both opening and closing.
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChanged(ImageWatcher.this, position, uri, actionTag);
                }
            }
        });
        mAnimator.start();
    }

    private void notifyLongPress() {
        if (mOnPictureLongPressListener == null) {
            return;
        }
        int position = mPager.getCurrentItem();
        // The image passed may be null if the current page has no live view.
        if (position < mUrlList.size()) {
            mOnPictureLongPressListener.onPictureLongPress(mAdapter.imageAt(position), mUrlList.get(position), position);
        }
    }

    // ------------------------------------------------------------------ touches

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When set, this listener alone decides interception; the default logic is skipped.
        if (mInterceptListener != null) {
            return mInterceptListener.onIntercept(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once closed or closing, touches get the plain `FrameLayout` handling.
        if (!mShowing) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        // Swipes over views laid on top of the pictures still turn the pages.
        mPager.onTouchEvent(event);
        // While showing, every touch is consumed, so nothing below the watcher receives it.
        return true;
    }

    // ------------------------------------------------------------------ saving

    /** Saves the picture at url to the public picture folder and says by toast whether it worked. */
    public static void saveImage(final Context context, final String url) {
        // The save runs on an io thread with the application context, and the result is delivered
        // on the main thread to `SaveImageObserver`. Observable.create routes an exception thrown
        // by the save to the observer's `onError` instead of `onNext`.
        Observable.create(emitter -> {
            BitmapUtil.INSTANCE.saveImageToGalleryToPublic(context.getApplicationContext(), url);
            emitter.onNext(url);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveImageObserver());
    }

    // ------------------------------------------------------------------ pages

    private static final class TransformStep {
        final ImageView view;
        final ViewState from;
        final ViewState to;

        TransformStep(ImageView view, ViewState from, ViewState to) {
            this.view = view;
            this.from = copyOf(from);
            this.to = to;
        }
    }

    /** One page per uri: the picture plus a loading mark while it is being fetched. */
    public class ImagePagerAdapter extends PagerAdapter {
        /**
         * Live pages by position; entries are removed when a page is destroyed.
         */
        private final SparseArray<FrameLayout> mPages = new SparseArray<>();

        ImageView imageAt(int position) {
            FrameLayout page = mPages.get(position);
            // Child 0 of a page is always the picture and child 1 the loading view, in the order
            // `instantiateItem` adds them. `notifyItemChangedState` relies on that order.
            return page == null ? null : (ImageView) page.getChildAt(0);
        }

        @Override
        public int getCount() {
            return mUrlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page counts as changed, so each `notifyDataSetChanged` rebuilds all pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The picture gets the watcher's pixel size, not `MATCH_PARENT`, so states can resize
            // and move it inside the page.
            page.addView(imageView, new LayoutParams(mWidth, mHeight));
            View loading = mLoadingUIProvider != null
                    ? mLoadingUIProvider.initialView(container.getContext())
                    : new ProgressBar(container.getContext());
            // The loading view stays hidden until `notifyItemChangedState` is called with
            // `loading` true.
            loading.setVisibility(View.GONE);
            page.addView(loading, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            final int pos = position;
            // A tap on the page or on the picture closes the viewer, just like a single tap on the
            // watcher.
            page.setOnClickListener(v -> close());
            imageView.setOnClickListener(v -> close());
            imageView.setOnLongClickListener(v -> {
                notifyLongPress();
                return true;
            });
            container.addView(page);
            mPages.put(position, page);

            // Only the start page, the first time it is built in this `show`, gets the thumbnail
            // setup.
            boolean playEnter = position == mInitPosition && !mEnterPlayed;
            ImageView thumb = mImageGroupList.get(position);
            if (playEnter) {
                mEnterPlayed = true;
                // The picture is first put exactly over a visible thumbnail and shows the
                // thumbnail's drawable, so opening appears to start from the tapped image.
                if (mIsLoadMirrorImg && thumb != null && thumb.isShown()) {
                    ViewState.restore(imageView, thumbState(imageView, thumb, ViewState.STATE_THUMB).mTag);
                    if (thumb.getDrawable() != null) {
                        imageView.setImageDrawable(thumb.getDrawable());
                    }
                }
            }
            // Without a loader the page is never fetched and keeps only what the thumbnail step
            // gave it.
            if (mLoader != null) {
                mLoader.load(getContext(), mUrlList.get(pos), pos,
                        new DefaultDisplayLoadCallback(ImageWatcher.this, imageView, this, pos, playEnter));
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // A rebuilt page may already be stored under the same position, so only an entry that
            // is still this page is removed.
            if (mPages.get(position) == object) {
                mPages.remove(position);
            }
        }

        /**
         * Shows or hides the page's loading mark; a failed load with nothing to show gets the
         * error picture.
         */
        public void notifyItemChangedState(int position, boolean loading, boolean error) {
            FrameLayout page = mPages.get(position);
            // A page that is no longer live is ignored.
            if (page == null) {
                return;
            }
            View loadingView = page.getChildAt(1);
            if (loading) {
                loadingView.setVisibility(View.VISIBLE);
                if (mLoadingUIProvider != null) {
                    mLoadingUIProvider.start(loadingView);
                }
            } else {
                if (mLoadingUIProvider != null) {
                    mLoadingUIProvider.stop(loadingView);
                }
                loadingView.setVisibility(View.GONE);
            }
            // The error picture is shown only when one was set. Size and translation are reset so
            // it fills the page unmoved, even if the picture had been placed over a thumbnail.
            if (error && mErrorImageRes != 0) {
                ImageView imageView = (ImageView) page.getChildAt(0);
                imageView.setImageResource(mErrorImageRes);
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = mWidth;
                lp.height = mHeight;
                imageView.setLayoutParams(lp);
                imageView.setTranslationX(0f);
                imageView.setTranslationY(0f);
            }
        }
    }

    // ------------------------------------------------------------------ interfaces

    /** Fetches the picture at uri and reports through the callback. */
    public interface Loader {
        void load(Context context, Uri uri, int position, LoadCallback loadCallback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource, int position);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** Supplies the view shown while a picture loads. */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    /**
     * Called on `show` with the start page and again on each page selection, always with the
     * watcher's current list.
     */
    public interface IndexListener {
        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> urlList);
    }

    public interface OnStateChangedListener {
        /** Called on each step of the open/close animation; actionTag is STATE_ENTER_DISPLAYING or STATE_EXIT_HIDING. */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        /** Called when opening or closing has finished. */
        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    /**
     * The `ImageView` can be null when the current page has no live view.
     */
    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int position);
    }

    public interface OnDetachFromWindowListener {
        void onDetach();
    }
}
