/*
 * Shows a ViewPager carousel built from a list of BizerBannerBean entries, where each entry
 * becomes either a video page or a Fresco image page. setBannerBeans turns the beans into page
 * views, and setViews replaces any earlier pager with a new ViewPager that shows them through
 * NormalPagerAdapter. PageListener pauses video pages that lose selection and passes every page
 * event on to an optional outer listener. onPause, onResume and release find video pages by their
 * tag and drive their players; they do nothing until a pager has been set. A click on an image
 * page reports its position, the shared map of image views and the list of every bean's URL.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.bean.local.BizerBannerBean;
import cc.topop.gacha.common.utils.FrescoUtils;
import cc.topop.gacha.common.utils.LoadImageUtils;
import cc.topop.gacha.common.utils.TLog;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.le.videoplayer.GachaPlayerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NormalBannerLayout extends RelativeLayout {
    private int itemCount;
    private ViewPager mViewPager;
    private NormalPagerAdapter mPagerAdapter;
    /**
     * Holds one URL per bean in bean order, including beans shown as video, so its indexes match
     * bean positions.
     */
    private List<String> mUrls = new ArrayList<>();
    /**
     * Maps bean position to image view for image pages only; with beans [video, image, image] the
     * keys are 1 and 2 and there is no key 0.
     */
    private SparseArray<ImageView> mSparseArray = new SparseArray<>();
    private OnBannerItemClickListener onBannerItemClickListener;
    private ImageLoader imageLoader = new NormalBannerLayout.DefaultImgLoader();
    /**
     * Read only when a page is created, so changing it after setBannerBeans does not affect pages
     * already built.
     */
    private Boolean isNeedTopRound = false;
    /**
     * Must stay the same literal as the tag set in getContentItemView, because the lookups compare
     * tags with == and two equal constant literals are the same String object.
     */
    private final String VIDEO_TAG = "video";
    private List<BizerBannerBean> mBannerBeans;
    private int currentPosition;
    private Context mContext;
    public NormalBannerLayout(Context context) {
        this(context, null);
    }

    public NormalBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    //图片轮播视图适配器
    public class NormalPagerAdapter extends PagerAdapter {
        /**
         * Page views in bean order; the adapter draws every page from this list rather than
         * creating views.
         */
        private List<View> views;

        public NormalPagerAdapter(List<View> views) {
            this.views = views;
        }

        public List<View> getViews() {
            return views;
        }

        @Override
        public int getCount() {
            if (views == null || views.size() == 0) {
                return 0;
            }
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (views.size() > 0) {
                // The modulo keeps the index inside the list; with three views, position 4 maps to
                // view 1.
                View view = views.get(position % views.size());
                ViewParent parent = view.getParent();

                // A view can have only one parent, so a page still attached to this container is
                // detached before it is added again.
                if (container.equals(parent)) {
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    //图片轮播页面监听
    public class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            if (mOuterPageListener != null) {
                mOuterPageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mOuterPageListener != null) {
                mOuterPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Runs before currentPosition is updated, so the players of all pages other than the
            // newly selected one are paused.
            setVideoState(position);
            currentPosition = position;
            if (mOuterPageListener != null) {
                mOuterPageListener.onPageSelected(position);
            }
        }
    }

    private ViewPager.OnPageChangeListener mOuterPageListener;

    private PageListener mPageListener = new PageListener();

    /**
     * 动态加载item
     */
    private View getContentItemView(BizerBannerBean bean, int position) {

        // A non-null video URL makes a video page even if the URL is empty; only a null URL gives
        // an image page.
        GachaPlayerView gachaPlayerView;
        if (null != bean.getVideo_rul()) {
            View videoView = LayoutInflater.from(getContext()).inflate(R.layout.item_normal_banner_video_layout, null);
            // The lifecycle methods find video pages by this tag, so it must equal VIDEO_TAG.
            videoView.setTag("video");
            gachaPlayerView = videoView.findViewById(R.id.video_view);
            gachaPlayerView.setMediaUrl(bean.getVideo_rul());
            return videoView;
        } else {
            SimpleDraweeView normalBanner = (SimpleDraweeView) LayoutInflater.from(getContext()).inflate(R.layout.item_normal_banner_layout, null);
            if (isNeedTopRound) {
                // Radii are given top-left, top-right, bottom-right, bottom-left, so only the two
                // top corners are rounded.
                RoundingParams roundingParams = RoundingParams.fromCornersRadii(getResources().getDimension(R.dimen.dp_12), getResources().getDimension(R.dimen.dp_12), 0, 0);
                normalBanner.getHierarchy().setRoundingParams(roundingParams);
            }

            FrescoUtils.INSTANCE.loadWebImageView(normalBanner, bean.getUrl());
            mSparseArray.put(position, normalBanner);
            // The lambda keeps the bean position passed in, so it matches the keys in mSparseArray
            // and the indexes in mUrls.
            normalBanner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onBannerItemClick(position, (SimpleDraweeView) view, mSparseArray, mUrls);
                    }
                }
            });

            return normalBanner;
        }
    }

    /**
     * Gets the clicked image with every image view and every URL, so a caller can show the whole
     * set starting at position.
     */
    public static interface OnBannerItemClickListener {
        /**
         * 图片轮播叠加点击事件
         *
         * @param position   当前位置
         * @param view       轮播条目View
         * @param sparseArray 轮播条目View集合
         * @param list       轮播数据集合
         */
        void onBannerItemClick(int position, ImageView view, SparseArray<ImageView> sparseArray, List<String> list);

    }

    /**
     * 图标点击回调接口
     */
    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }


    public interface ImageLoader extends Serializable {
        void displayImage(Context context, String url, ImageView imageView, int position);
    }

    /**
     * Loads a non-empty URL through LoadImageUtils; a null or empty URL sets the error drawable as
     * the background.
     */
    public class DefaultImgLoader implements ImageLoader {
        public DefaultImgLoader() {
        }

        @Override
        public void displayImage(Context context, String url, ImageView imageView, int position) {
            if (!TextUtils.isEmpty(url)) {
                LoadImageUtils.INSTANCE.loadImage(imageView, url);
            } else {
                imageView.setBackgroundResource(R.drawable.img_error);
            }
        }
    }

    /**
     * Pauses each video page other than position and resets its play button; the selected page's
     * player is left as it is. The adapter must already exist.
     */
    private void setVideoState(int position) {
        List<View> views = mPagerAdapter.views;

        for (int i = 0; i < views.size(); i++) {
            View contentView = views.get(i);
            GachaPlayerView gachaPlayerView = null;
            try {
                if (contentView.getTag() == VIDEO_TAG) {
                    gachaPlayerView = contentView.findViewById(R.id.video_view);
                    TLog.d(VIDEO_TAG, "find tag success ");
                }
            } catch (Exception e) {
                TLog.d(VIDEO_TAG, "Unable to find video view");
            } finally {
                // This runs from finally, so a page whose lookup threw is skipped because its
                // player reference is still null.
                if (null != gachaPlayerView && position != i) {
                    gachaPlayerView.pause();
                    gachaPlayerView.setPlayButtonState(false);
                    TLog.d(VIDEO_TAG, "video view released");
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // An IllegalArgumentException thrown while dispatching is logged, and the event is
            // reported as not consumed instead of ending the app.
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    //暂停所有视频
    public void onPause() {
        // The size check returns early before any pager exists or when it has no pages.
        if (null != mPagerAdapter && mPagerAdapter.views.size() > 0) {
            List<View> views = mPagerAdapter.views;
            for (int i = 0; i < views.size(); i++) {
                View contentView = views.get(i);
                GachaPlayerView gachaPlayerView = null;
                try {
                    if (contentView.getTag() == VIDEO_TAG) {
                        gachaPlayerView = contentView.findViewById(R.id.video_view);
                        TLog.d(VIDEO_TAG, "find tag success ");
                    }
                } catch (Exception e) {
                    TLog.d(VIDEO_TAG, "Unable to find video view");
                } finally {
                    if (null != gachaPlayerView) {
                        // Only pauses; unlike setVideoState it leaves the play button state alone.
                        gachaPlayerView.pause();
                    }
                }
            }
        }
    }

    //恢复所有视频
    public void onResume() {
        if (null != mPagerAdapter && mPagerAdapter.views.size() > 0) {
            List<View> views = mPagerAdapter.views;
            for (int i = 0; i < views.size(); i++) {
                View contentView = views.get(i);
                GachaPlayerView gachaPlayerView = null;
                try {
                    if (contentView.getTag() == VIDEO_TAG) {
                        gachaPlayerView = contentView.findViewById(R.id.video_view);
                        TLog.d(VIDEO_TAG, "find tag success ");
                    }
                } catch (Exception e) {
                    TLog.d(VIDEO_TAG, "Unable to find video view");
                } finally {
                    if (null != gachaPlayerView) {
                        // Starts the player of every video page, not only the page that is
                        // selected.
                        gachaPlayerView.play();
                    }
                }
            }
        }
    }

    //释放所有资源
    public void release() {
        if (null != mPagerAdapter && mPagerAdapter.views.size() > 0) {
            List<View> views = mPagerAdapter.views;
            for (int i = 0; i < views.size(); i++) {
                View contentView = views.get(i);
                GachaPlayerView gachaPlayerView = null;
                try {
                    if (contentView.getTag() == VIDEO_TAG) {
                        gachaPlayerView = contentView.findViewById(R.id.video_view);
                        TLog.d(VIDEO_TAG, "find tag success ");
                    }
                } catch (Exception e) {
                    TLog.d(VIDEO_TAG, "Unable to find video view");
                } finally {
                    if (null != gachaPlayerView) {
                        // Releases every video player; the page views stay in the adapter, so only
                        // setBannerBeans rebuilds usable pages.
                        gachaPlayerView.release();
                    }
                }
            }
        }
    }

    //接收banner数据并创建轮播
    public void setBannerBeans(@Nullable List<BizerBannerBean> beans) {
        // A null or empty list returns at once and keeps the current pages, URLs and image map.
        if (beans == null || beans.size() == 0) return;
        List<View> views = new ArrayList<>();
        itemCount = beans.size();
        // Both collections are cleared before the new beans are read, so old positions do not mix
        // with new ones.
        mUrls.clear();
        mSparseArray.clear();
        mBannerBeans = beans;
        for (int i = 0; i < itemCount; i++) {
            mUrls.add(beans.get(i).getUrl());
        }
        if (itemCount < 1) {
            throw new IllegalStateException("item count not equal zero");
        } else {
            // Each branch makes one page per bean in order; one bean gives one page, two beans
            // give two pages.
            if (itemCount < 2) {
                views.add(getContentItemView(beans.get(0), 0));
            } else if (itemCount < 3) {
                views.add(getContentItemView(beans.get(0), 0));
                views.add(getContentItemView(beans.get(1), 1));
            } else {
                for (int i = 0; i < beans.size(); i++) {
                    views.add(getContentItemView(beans.get(i), i));
                }
            }
        }
        setViews(views);
    }

    /**
     * Each call removes all children, including the earlier pager, and adds a new ViewPager below
     * them, so listeners set on the old pager are lost; mPageListener is attached again here.
     */
    public void setViews(List<View> views) {
        this.removeAllViews();
        mViewPager = new ViewPager(getContext());
        // WRAP_CONTENT size, centered horizontally and aligned to the parent's bottom.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        //底部对齐
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        this.addView(mViewPager, layoutParams);
        mPagerAdapter = new NormalPagerAdapter(views);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(mPageListener);
        // Turning off clipping on this layout and on the pager lets pages draw outside the pager's
        // bounds.
        setClipChildren(false);
        mViewPager.setClipChildren(false);
        // Touches that reach this layout are passed to the pager, so swipes that start outside it
        // still move pages; an IllegalArgumentException from the pager counts as not handled.
        this.setOnTouchListener((v, event) -> {
            try {
                return mViewPager.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        });
    }

    //设置指定位置选中
    public void setCurrentItem(int position) {
        // Needs setViews to have run first, since mPagerAdapter is null before that; positions
        // outside 0 to count − 1 are ignored.
        if (position >= 0 && position < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(position);
        }
    }

    //设置是否需要强制圆角
    public void setNeedTopRound(Boolean isNeed) {
        // Must be called before setBannerBeans to take effect, since rounding is applied only when
        // pages are created.
        this.isNeedTopRound = isNeed;
    }

    //外部页码变化监听
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener vpChangerListener) {
        // Gets page events after the internal handling in PageListener; passing null stops the
        // forwarding.
        this.mOuterPageListener = vpChangerListener;
    }


}
