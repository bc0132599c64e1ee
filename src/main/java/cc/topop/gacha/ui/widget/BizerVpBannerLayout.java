/*
 * Shows a horizontally looping banner built on a ViewPager, with a row of indicator dots and timed
 * auto-advance. setBannerBeans turns each bean into a page view, either through an
 * OnGetItemViewListener or one of the built-in inflated layouts picked by the public flags.
 * setViews then rebuilds all children and installs a LoopPagerAdapter whose very large count maps
 * every position back onto the view list by modulo, starting near the middle of that range so the
 * user can swipe either way. PageListener keeps currentPosition and the indicator in step with the
 * pager and forwards events to an optional outer listener. Auto-play is a chain of delayed
 * WHAT_AUTO_PLAY messages that touch, attach, detach and window visibility stop and restart.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.topop.gacha.R;
import cc.topop.gacha.bean.local.BizerBannerBean;
import cc.topop.gacha.common.utils.LoadImageUtils;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Styling comes from BannerLayoutStyle attributes read once in the constructor; layout values such
 * as sizes, margins and the scale ratio are applied only when setViews runs, so setters for them
 * must be called before the beans are supplied.
 */
public class BizerVpBannerLayout<T extends BizerBannerBean> extends RelativeLayout {
    // mutate property
    private static final int ALPHA_MAX_VALUE = 255;
    public static final float BLUR_RADIUS = 25f;
    private ImageLoader imageLoader;
    private LoopPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private LinearLayout indicatorContainer;
    /**
     * Number of real beans, used for the indicator dot count and for every modulo mapping; with
     * two beans it stays 2 while the view list holds 4 copies.
     */
    private int itemCount;
    /**
     * Message code for the auto-play chain; StaticWeakHandler compares msg.what against it, and
     * start/stop add or remove messages with this code.
     */
    private int WHAT_AUTO_PLAY = 1000;
    private Context mContext;

    // bizer arc
    private String TAG = BizerVpBannerLayout.class.getName();
    private int mBizerArcHeight = 10;

    // indicator property
    public enum Position {
        /**
         * Declaration order matters: init matches the indicatorPosition attribute's integer
         * against ordinal(), so reordering these constants changes how existing layouts resolve.
         */
        centerBottom,//下中显示
        rightBottom,//下右显示
        leftBottom,//下左显示
        centerTop,//上中显示
        rightTop,//上右显示
        leftTop//上左显示
    }

    /**
     * Matched by ordinal against the indicatorShape attribute like Position; a value with no
     * matching ordinal leaves the default oval.
     */
    public enum Shape {
        rect,
        oval
    }

    private int mIndicatorMarginLeft = 0;
    private int mIndicatorMarginTop = 0;
    private int mIndicatorMarginRight = 0;
    /**
     * Defaults in these margin and size fields are in dp; init replaces each with a pixel value
     * from the attribute or from dip2px of the default.
     */
    private int mIndicatorMarginBottom = 21;

    private int mTitleMaskMarginBottom = 0;
    private int mTitleMaskMarginLeft = 0;
    private int mTitleMaskMarginRight = 0;
    private int mTitleMaskHeight = 0;

    /**
     * Held in sp until init converts it to pixels, which is why setTitle applies it with
     * COMPLEX_UNIT_PX.
     */
    private int mBannerTitleTextSize = 14;
    private int mBannerTitleTxtColor = 0xFFFFFFFF;
    private int mBannerTitleMarginBottom = 6;
    private int mBannerTitleMarginLeft = 10;
    private int mBannerTitleMarginRight = 10;

    /**
     * A value of 0 keeps WRAP_CONTENT for that dimension of the pager in setViews.
     */
    private int mBannerWidth = 0;
    private int mBannerHeight = 0;
    private int mBannerTopMargin = 0;
    private int mBannerBottomMargin = 0;

    protected boolean mIsShowIndicator;
    protected boolean mIsShowMask;
    private ViewPager.OnPageChangeListener mOuterPageListener;
    private PageListener mPageListener;

    /**
     * ARGB colours; the unselected default has alpha 0x88, so those dots are semi-transparent.
     */
    private int selectedIndicatorColor = 0xffff0000;
    private int unSelectedIndicatorColor = 0x88888888;
    private Drawable unSelectedDrawable;
    private Drawable selectedDrawable;
    private Shape indicatorShape = Shape.oval;
    private int selectedIndicatorHeight = 6;
    private int selectedIndicatorWidth = 6;
    private int unSelectedIndicatorHeight = 6;
    private int unSelectedIndicatorWidth = 6;
    /**
     * Pixel gap between pages, passed to setPageMargin at the end of setViews.
     */
    private int mBannerPageGap = 0;

    private Position indicatorPosition = Position.centerBottom;
    private int indicatorSpace = 3;

    // auto play property
    protected int autoPlayDuration = 4000;
    /**
     * Milliseconds every page change takes, enforced by FixedSpeedScroller regardless of swipe
     * distance.
     */
    private int scrollDuration = 900;
    /**
     * At exactly 1.0 no page transformer is installed; any other value installs a
     * GalleryPageTransform with this scale.
     */
    private float mBannerScaleRatio = 1.0f;
    /**
     * isAutoPlay gates every scheduling and every advance; mIsStartAutoPlay only decides whether
     * setViews starts the chain at once, since attach, visibility and touch-up still call
     * startAutoPlay.
     */
    private boolean isAutoPlay = true;
    private boolean mIsStartAutoPlay = true;

    // handler
    private Handler handler = new StaticWeakHandler(new WeakReference<BizerVpBannerLayout>(this));

    // bizer listener
    public interface OnBannerItemClickListener {
        void onBannerItemClick(int position);
    }

    public interface OnBannerWindowVisibilityChangedListener {
        void onBannerVisibilityChanged(boolean isVisibility);
    }

    private OnBannerItemClickListener onBannerItemClickListener;
    private OnGetItemViewListener mOnGetItemViewListener;
    private OnBannerWindowVisibilityChangedListener mOnBannerWindowVisibilityChangedListener;
    /**
     * getContentItemView checks these in a fixed order: isHomeBanner, then isCheapReserve, then
     * isV4HomeBanenr; the first true one wins, and a custom item-view listener overrides them all.
     */
    public Boolean isHomeBanner = false;
    public Boolean isYiFanBanner = false;
    public Boolean isCheapReserve = false;
    public Boolean isV4HomeBanenr = false;

    /**
     * 图片加载类
     */
    public interface ImageLoader extends Serializable {
        /**
         * The built-in item views call this only with a non-null url; beans without a url go
         * through the resource-id path instead.
         */
        void displayImage(Context context, String url, ImageView imageView, int position);
    }

    /**
     * Loads through Glide when the url has text; for an empty url it sets the error drawable as
     * the background instead of loading.
     */
    public class DefaultImgLoader implements ImageLoader {
        @Override
        public void displayImage(Context context, String url, ImageView imageView, int pos) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(url).into(imageView);
            } else {
                imageView.setBackgroundResource(R.drawable.img_error);
            }
        }
    }

    //自定义view实现
    public interface OnGetItemViewListener<T extends BizerBannerBean> {
        /**
         * Receives the bean, its index in the bean list and the active loader, which
         * getContentItemView guarantees is non-null.
         */
        View onGetItemView(T bizerBannerBean, int position, ImageLoader imageLoader);
    }

    public BizerVpBannerLayout(Context context) {
        this(context, null);
    }

    public BizerVpBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The page listener is created before init, and init reads every styled attribute, so the
     * fields are fully set up before any setter or setBannerBeans call.
     */
    public BizerVpBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPageListener = new PageListener();
        mOuterPageListener = null;
        this.mContext = context;

        init(attrs, defStyleAttr);
    }

    /**
     * Reads all attributes first and recycles the TypedArray, then builds the two indicator
     * drawables from the resulting fields; the drawables need the final sizes and colours, so that
     * order must hold.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BannerLayoutStyle, defStyleAttr, 0);

        selectedIndicatorColor = typedArray.getColor(R.styleable.BannerLayoutStyle_selectedIndicatorColor, selectedIndicatorColor);
        unSelectedIndicatorColor = typedArray.getColor(R.styleable.BannerLayoutStyle_unSelectedIndicatorColor, unSelectedIndicatorColor);

        // The default is oval's ordinal, so a layout without the attribute keeps oval; the loop
        // breaks on the first match.
        int typeIndex = typedArray.getInt(R.styleable.BannerLayoutStyle_indicatorShape, Shape.oval.ordinal());
        for (Shape mShape : Shape.values()) {
            if (mShape.ordinal() == typeIndex) {
                indicatorShape = mShape;
                break;
            }
        }
        // getDimension returns pixels and the cast truncates; for example, the default 6dp at
        // density 3 becomes dip2px = 18.
        selectedIndicatorHeight = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_selectedIndicatorHeight, dip2px(mContext, selectedIndicatorHeight));
        selectedIndicatorWidth = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_selectedIndicatorWidth, dip2px(mContext, selectedIndicatorWidth));
        unSelectedIndicatorHeight = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_unSelectedIndicatorHeight, dip2px(mContext, unSelectedIndicatorHeight));
        unSelectedIndicatorWidth = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_unSelectedIndicatorWidth, dip2px(mContext, unSelectedIndicatorWidth));
        mBizerArcHeight =  (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_bizerArcHeight, dip2px(mContext, mBizerArcHeight));

        int positionInt = typedArray.getInt(R.styleable.BannerLayoutStyle_indicatorPosition, Position.centerBottom.ordinal());
        for (Position position : Position.values()) {
            if (positionInt == position.ordinal()) {
                indicatorPosition = position;
            }
        }
        indicatorSpace = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_indicatorSpace, dip2px(mContext, indicatorSpace));

        mIndicatorMarginLeft = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_indicatorMarginLeft, dip2px(mContext, mIndicatorMarginLeft));
        mIndicatorMarginTop = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_indicatorMarginTop, dip2px(mContext, mIndicatorMarginTop));
        mIndicatorMarginRight = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_indicatorMarginRight, dip2px(mContext, mIndicatorMarginRight));
        mIndicatorMarginBottom = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_indicatorMarginBottom, dip2px(mContext, mIndicatorMarginBottom));

        mTitleMaskMarginBottom = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleMaskMarginBottom, dip2px(mContext, mTitleMaskMarginBottom));
        mTitleMaskMarginLeft = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleMaskMarginLeft, dip2px(mContext, mTitleMaskMarginLeft));
        mTitleMaskMarginRight = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleMaskMarginRight, dip2px(mContext, mTitleMaskMarginRight));
        mTitleMaskHeight = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleMaskHeight, dip2px(mContext, mTitleMaskHeight));

        mBannerTitleMarginBottom = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleMarginBottom_, dip2px(mContext, mBannerTitleMarginBottom));
        // The default path converts 14sp to pixels using the display metrics, so at scaledDensity
        // 3 the text size becomes 42.
        mBannerTitleTextSize = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBannerTitleTextSize, getResources().getDisplayMetrics()));
        mBannerTitleMarginLeft = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleMarginLeft, dip2px(mContext, mBannerTitleMarginLeft));
        mBannerTitleMarginRight = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_titleMarginRight, dip2px(mContext, mBannerTitleMarginRight));

        mBannerWidth = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_bannerRecyWidth, dip2px(mContext, mBannerWidth));
        mBannerHeight = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_bannerRecyHeight, dip2px(mContext, mBannerHeight));
        mBannerTopMargin = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_bannerRecyTopMargin, dip2px(mContext, mBannerTopMargin));
        mBannerBottomMargin = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_bannerRecyBottomMargin, dip2px(mContext, mBannerBottomMargin));

        mBannerScaleRatio = typedArray.getFloat(R.styleable.BannerLayoutStyle_bannerScaleRatio, mBannerScaleRatio);
        mBannerPageGap = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_bannerPageGap, dip2px(mContext, mBannerPageGap));

        // Defaults to 0, which the rect branch below treats as square corners; the oval branch
        // ignores it.
        int selectedCorner = (int) typedArray.getDimension(R.styleable.BannerLayoutStyle_selectedIndicatorCorner, 0);
        autoPlayDuration = typedArray.getInt(R.styleable.BannerLayoutStyle_autoPlayDuration, autoPlayDuration);
        isAutoPlay = typedArray.getBoolean(R.styleable.BannerLayoutStyle_isAutoPlay, isAutoPlay);
        mIsShowIndicator = typedArray.getBoolean(R.styleable.BannerLayoutStyle_showIndicator, true);
        mIsShowMask = typedArray.getBoolean(R.styleable.BannerLayoutStyle_showMask, true);
        mIsStartAutoPlay = typedArray.getBoolean(R.styleable.BannerLayoutStyle_isStartAutoPlay, mIsStartAutoPlay);

        typedArray.recycle();

        GradientDrawable unSelectedIndicatorDrawable = new GradientDrawable();
        GradientDrawable selectedIndicatorDrawable = new GradientDrawable();
        // Both drawables always get the same shape; only colour and size differ between selected
        // and unselected.
        switch (indicatorShape) {
            case rect://矩形
                unSelectedIndicatorDrawable.setShape(GradientDrawable.RECTANGLE);
                selectedIndicatorDrawable.setShape(GradientDrawable.RECTANGLE);
                if (selectedCorner != 0) {
                    selectedIndicatorDrawable.setCornerRadius(selectedCorner);
                    unSelectedIndicatorDrawable.setCornerRadius(selectedCorner);
                }
                break;
            case oval://圆形
                unSelectedIndicatorDrawable.setShape(GradientDrawable.OVAL);
                selectedIndicatorDrawable.setShape(GradientDrawable.OVAL);
                break;
        }

        unSelectedIndicatorDrawable.setColor(unSelectedIndicatorColor);
        unSelectedIndicatorDrawable.setSize(unSelectedIndicatorWidth, unSelectedIndicatorHeight);
        // Each GradientDrawable is wrapped in a single-layer LayerDrawable; switchIndicator swaps
        // between these two wrappers on the dot ImageViews.
        unSelectedDrawable = new LayerDrawable(new Drawable[]{unSelectedIndicatorDrawable});

        selectedIndicatorDrawable.setColor(selectedIndicatorColor);
        selectedIndicatorDrawable.setSize(selectedIndicatorWidth, selectedIndicatorHeight);


        selectedDrawable = new LayerDrawable(new Drawable[]{selectedIndicatorDrawable});
    }

    /**
     * @param color
     * @return 是否是颜色字符串
     */
    private boolean isColorStr(String color) {
        // Returns true only for a string that starts with '#' and has length 7 or 9; the
        // characters after '#' are not checked.
        if (color != null && color.startsWith("#")) {
            if (color.length() == 7 || color.length() == 9) {
                return true;
            }
            return false;
        }
        return false;
    }
    /**
     * Creates the default loader on first use so the built-in paths and custom listeners always
     * receive one; a custom listener takes priority, then the flags in order, else the generic
     * title layout.
     */
    private View getContentItemView(T bizerBannerBean, int position) {
        if (imageLoader == null) {
            imageLoader = new DefaultImgLoader();
        }
        if (mOnGetItemViewListener != null) {
            return mOnGetItemViewListener.onGetItemView(bizerBannerBean, position, imageLoader);
        } else if (isHomeBanner) {
            return getHomeBannerView(bizerBannerBean, position);
        } else if (isCheapReserve) {
            return getCheapReserveView(bizerBannerBean, position);
        }else if (isV4HomeBanenr) {
            return getHomeV4Banner(bizerBannerBean, position);
        }
        return getView(bizerBannerBean, position);
    }

    /**
     * Builds the generic page: mask, title and image are configured in turn on one inflated
     * item_banner_layout root, which is inflated with this as parent but not attached.
     */
    public View getView(T bizerBannerBean, int position) {
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_layout, this, false);

        //设置Mask
        MaskGradientView maskGradientView = inflate.findViewById(R.id.mask_gradient_view);
        setMask(maskGradientView);

        //设置title
        TextView titleTextView = inflate.findViewById(R.id.tv_title);
        // Also stores the title TextView as the root view's tag.
        setTitle(bizerBannerBean, inflate, titleTextView);

        //设置 弧形图
        ImageView imageView = inflate.findViewById(R.id.iv_arc);
        // The image view also carries the click listener that reports the bean index.
        setImage(bizerBannerBean, position, imageView);

        return inflate;
    }

    /**
     * Home variant: only the image is bound, with no mask or title.
     */
    private View getHomeBannerView(T bizerBannerBean, int position) {
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_home_banner_layout, this, false);
        //设置 弧形图
        ImageView imageView = inflate.findViewById(R.id.iv_arc);
        setImage(bizerBannerBean, position, imageView);
        return inflate;
    }

    /**
     * Bound the same way as the home variant, but its image view has the id iv_image.
     */
    private View getCheapReserveView(T bizerBannerBean, int position) {
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_cheap_reserve_view, this, false);
        ImageView imageView = inflate.findViewById(R.id.iv_image);
        setImage(bizerBannerBean, position, imageView);
        return inflate;
    }

    /**
     * Needs both a plain image view and a webp view; setImageForHomeV4 shows exactly one of them
     * depending on the bean.
     */
    private View getHomeV4Banner(T bizerBannerBean, int position) {
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_home_v4_view, this, false);
        ImageView imageView = inflate.findViewById(R.id.iv_image);
        ImageView webpImage = inflate.findViewById(R.id.iv_webp_image);
        setImageForHomeV4(bizerBannerBean, position, imageView,webpImage);
        return inflate;
    }

    /**
     * The cast requires the mask view to sit directly inside a ConstraintLayout in the item
     * layout.
     */
    private void setMask(View maskGradientView) {
        if (mIsShowMask) {
            /**遮罩渐变**/
            //设置mask margin 和 height
            ConstraintLayout.LayoutParams myLayoutParams = (ConstraintLayout.LayoutParams) maskGradientView.getLayoutParams();
            myLayoutParams.bottomMargin = mTitleMaskMarginBottom;
            myLayoutParams.leftMargin = mTitleMaskMarginLeft;
            myLayoutParams.rightMargin = mTitleMaskMarginRight;
            // A height of 0 means keep the height declared in the item layout.
            if (mTitleMaskHeight != 0) {
                myLayoutParams.height = mTitleMaskHeight;
            }

            maskGradientView.setLayoutParams(myLayoutParams);

        } else {
            maskGradientView.setVisibility(GONE);
        }
    }

    /**
     * A non-null url always goes to imageLoader; a null url falls back to the bean's resource id,
     * and if that is also null the view is left empty.
     */
    private void setImage(final T bizerBannerBean, final int pos, ImageView imageView) {
        if (bizerBannerBean.getUrl() == null
        ) {
            if (bizerBannerBean.getResId() != null) {
                LoadImageUtils.INSTANCE.loadImage(imageView, bizerBannerBean.getResId());
            }
        } else {
            imageLoader.displayImage(getContext(), bizerBannerBean.getUrl(), imageView, pos);
        }
        // pos is the index in the bean list, so in the two-bean case both copies of a bean report
        // the same index, 0 or 1.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onBannerItemClick(pos);
                }
            }
        });
    }

    /**
     * Toggles visibility so only the view being loaded is shown; if both url and resource id are
     * null, neither visibility is changed and the inflated defaults remain.
     */
    private void setImageForHomeV4(final T bizerBannerBean, final int pos, ImageView imageView,ImageView webPView) {
        // A resource id here is loaded as webp into the webp view, unlike setImage, which uses
        // loadImage on the plain view.
        if (bizerBannerBean.getUrl() == null) {
            if (bizerBannerBean.getResId() != null) {
                webPView.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
                LoadImageUtils.INSTANCE.loadWebpImage(webPView,bizerBannerBean.getResId() );
            }
        } else {
            webPView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            imageLoader.displayImage(getContext(), bizerBannerBean.getUrl(), imageView, pos);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onBannerItemClick(pos);
                }
            }
        });
        // Both views get the same listener, so a tap on whichever view is visible reports the bean
        // index.
        webPView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onBannerItemClick(pos);
                }
            }
        });
    }

    /**
     * Applies the styled size, colour, bold and margins, allowing multiple lines; the layout
     * params cast requires a ConstraintLayout parent.
     */
    private void setTitle(T bizerBannerBean, View inflate, TextView titleTextView) {
        // mBannerTitleTextSize is already in pixels (see init), so a unit of SP here would scale
        // it twice.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBannerTitleTextSize);
        titleTextView.setTextColor(mBannerTitleTxtColor);
        titleTextView.setSingleLine(false);
        titleTextView.getPaint().setFakeBoldText(true);

        ConstraintLayout.LayoutParams myLayoutParams = (ConstraintLayout.LayoutParams) titleTextView.getLayoutParams();
        myLayoutParams.bottomMargin = mBannerTitleMarginBottom;
        myLayoutParams.leftMargin = mBannerTitleMarginLeft;
        myLayoutParams.rightMargin = mBannerTitleMarginRight;
        titleTextView.setLayoutParams(myLayoutParams);

        titleTextView.setText(bizerBannerBean.getTitle());
        // Callers can reach the title through the page root's tag without knowing the layout id.
        inflate.setTag(titleTextView);
    }

    /**
     * Maps a raw pager position onto a bean index; for example, with 3 beans, position 7 gives 1,
     * and with no beans it returns 0 instead of dividing by zero.
     */
    public int getRealPos(int position) {
        return itemCount != 0 ? position % itemCount : 0;
    }

    /**
     * Holds the raw adapter position, a number near Integer.MAX_VALUE / 2, not a bean index; use
     * getRealPos to convert it.
     */
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    //更新指示器的选中状态
    private void switchIndicator(int position) {
        // Requires setViews to have run, because it creates indicatorContainer; position must
        // already be reduced modulo itemCount.
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            ImageView imageView = (ImageView) indicatorContainer.getChildAt(i);
            imageView.setImageDrawable(i == position ? selectedDrawable : unSelectedDrawable);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * A finger down pauses auto-play and lifting or cancelling restarts it with a full
     * autoPlayDuration delay, so the page never advances under the user's finger.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    startAutoPlay();
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Attaching restarts auto-play and detaching clears the pending message, so the chain does not
     * run while the view is off the window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch ( IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The cast assumes the state came from onSaveInstanceState below; only the currentPosition
     * field is restored here, and the pager item is not changed.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.currentPosition;
        requestLayout();
    }

    /**
     * The super state is saved first and the raw current position is saved alongside it.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPosition = currentPosition;
        return savedState;
    }

    /**
     * Any value other than VISIBLE, whether INVISIBLE or GONE, stops auto-play; the listener is
     * told in both cases.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startAutoPlay();
            if (mOnBannerWindowVisibilityChangedListener != null) {
                mOnBannerWindowVisibilityChangedListener.onBannerVisibilityChanged(true);
            }
        } else {
            stopAutoPlay();
            if (mOnBannerWindowVisibilityChangedListener != null) {
                mOnBannerWindowVisibilityChangedListener.onBannerVisibilityChanged(false);
            }
        }
    }

    /**
     * Processes the auto-play chain: each WHAT_AUTO_PLAY message advances one page with animation
     * and posts the next, so the chain runs until its messages are removed or isAutoPlay turns
     * false.
     */
    public static class StaticWeakHandler extends Handler {
        BizerVpBannerLayout mBizerVpBannerLayout;

        public StaticWeakHandler(WeakReference<BizerVpBannerLayout> weakReference) {
            // The weak reference is dereferenced once here, and the layout it returns is kept in
            // mBizerVpBannerLayout.
            mBizerVpBannerLayout = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mBizerVpBannerLayout != null) {
                if (msg.what == mBizerVpBannerLayout.WHAT_AUTO_PLAY) {
                    if (mBizerVpBannerLayout.mViewPager != null && mBizerVpBannerLayout.isAutoPlay) {
                        // Adding 1 to the raw position relies on the adapter's very large count;
                        // the modulo mapping turns it into the next bean, wrapping from the last
                        // back to the first.
                        mBizerVpBannerLayout.mViewPager.setCurrentItem(mBizerVpBannerLayout.mViewPager.getCurrentItem() + 1, true);
                        // If isAutoPlay was false when the message arrived, this reschedule is
                        // skipped and the chain ends.
                        mBizerVpBannerLayout.handler.sendEmptyMessageDelayed(mBizerVpBannerLayout.WHAT_AUTO_PLAY, mBizerVpBannerLayout.autoPlayDuration);
                    }

                }
            }
        }
    }

    /**
     * Removes every pending message and callback (a null token matches all); a later startAutoPlay
     * from attach, visibility or touch-up begins a new chain.
     */
    public void releaseBanner() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    //设置图片加载类
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerWindowVisibilityChangedListener(
            OnBannerWindowVisibilityChangedListener onBannerWindowVisibilityChangedListener) {
        mOnBannerWindowVisibilityChangedListener = onBannerWindowVisibilityChangedListener;
    }

    /**
     * Clears any pending message first so that repeated calls, such as attach followed by a
     * visibility change, leave exactly one message in the queue.
     */
    public void startAutoPlay() {
        stopAutoPlay();
        if (isAutoPlay) {
            handler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
        }
    }

    /**
     * Removes nothing when isAutoPlay is false; a message already queued is then dropped by the
     * handler's isAutoPlay check instead.
     */
    public void stopAutoPlay() {
        if (isAutoPlay) {
            handler.removeMessages(WHAT_AUTO_PLAY);
        }
    }

    /**
     * dp to px
     */
    public static int dip2px(Context context, float pxValue) {
        // The argument is in dp despite its name, and the result is in pixels.
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 6dp at density
        // 2.75 gives 16.5 + 0.5 = 17.
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * Registered on the pager by setViews; it only forwards the scroll callbacks and adds its own
     * logic in onPageSelected.
     */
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
            //当前position改变时，更新当前position，用于旋转监听
            currentPosition = position;
            if (mOuterPageListener != null) {
                mOuterPageListener.onPageSelected(position);
            }
            // Reduces the raw position to a dot index, so with two beans, views 0 and 2 both light
            // dot 0.
            switchIndicator(position % itemCount);
        }
    }

    /**
     * Resolves a colour resource against this view's context.
     */
    public int getColor(int id) {
       return ContextCompat.getColor(getContext(), id);
    }

    /**
     * @param iconList 视图数组
     */
    public void setViews(List<View> iconList) {
        // Discards any previous pager and indicator row; each call builds new ones, so listeners
        // and the transformer are attached afresh.
        removeAllViews();
        //添加viewpager
        mViewPager = new ViewPager(getContext(), null);
        // Centred horizontally and bottom-aligned, with explicit width and height only where the
        // styled values are non-zero.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if(mBannerWidth!=0){
            params.width = mBannerWidth;
        }
        if(mBannerHeight!=0){
            params.height = mBannerHeight;
        }
        params.topMargin = mBannerTopMargin;
        params.bottomMargin = mBannerBottomMargin;

        addView(mViewPager, params);
        // Must run after mViewPager is assigned, because the custom scroller is installed into
        // that instance.
        setSliderTransformDuration(scrollDuration);

        // The exact comparison with 1.0f means any other scale, including values below 1, installs
        // the gallery transform.
        if (mBannerScaleRatio != 1.0f) {
            GalleryPageTransform galleryPageTransform=new GalleryPageTransform();
            galleryPageTransform.setScaleMax(mBannerScaleRatio);
            mViewPager.setPageTransformer(true, galleryPageTransform);
        }

        //指示器layout
        indicatorContainer = new LinearLayout(getContext());
        indicatorContainer.setGravity(Gravity.CENTER_VERTICAL);
        if (!mIsShowIndicator) {
            indicatorContainer.setVisibility(GONE);
        }
        // Each Position maps to one horizontal rule and one vertical rule; the styled margins are
        // then added on all four sides.
        RelativeLayout.LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switch (indicatorPosition) {
            case centerBottom:
                containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case centerTop:
                containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case leftBottom:
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case leftTop:
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case rightBottom:
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case rightTop:
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
        }
        containerParams.setMargins(mIndicatorMarginLeft, mIndicatorMarginTop, mIndicatorMarginRight, mIndicatorMarginBottom);
        addView(indicatorContainer, containerParams);
        // Creates one dot per real bean, not per view, so two beans give two dots even though four
        // views exist.
        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            // Left padding on every dot but the first spaces them by indicatorSpace pixels.
            if (i != 0) {
                imageView.setPadding(indicatorSpace, 0, 0, 0);
            }
            imageView.setImageDrawable(unSelectedDrawable);
            indicatorContainer.addView(imageView);
        }

        // The views list is kept by the adapter, which reads its current size whenever it maps a
        // position.
        mPagerAdapter = new LoopPagerAdapter(iconList);
        mViewPager.setAdapter(mPagerAdapter);
        // Picks the largest multiple of itemCount not above Integer.MAX_VALUE / 2, so the start
        // maps to bean 0; for itemCount 4, 1073741823 % 4 = 3, which gives 1073741820.
        int currentPosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % itemCount;
        this.currentPosition = currentPosition;
        // Called before the listener is added, so the initial selection reaches neither
        // PageListener nor the outer listener, and the indicator is set by hand on the next line.
        mViewPager.setCurrentItem(currentPosition);
        switchIndicator(currentPosition % itemCount);

        //设置viewPager的滚动监听
        mViewPager.addOnPageChangeListener(mPageListener);

        // Needs both flags; with mIsStartAutoPlay false the chain starts later, on attach,
        // visibility or touch-up.
        if (isAutoPlay && mIsStartAutoPlay) {
            startAutoPlay();
        }

        // Clipping is turned off on this layout and on the pager so that neighbouring pages shown
        // through the gap or scaled by the transformer can draw outside the pager's bounds.
        mViewPager.setPageMargin(mBannerPageGap);
        BizerVpBannerLayout.this.setClipChildren(false);
        mViewPager.setClipChildren(false);
    }


    //设置显示指示器
    public void setShowIndicator(boolean showIndicator) {
        // indicatorContainer exists only after setViews, so call this after the beans are set.
        mIsShowIndicator = showIndicator;
        indicatorContainer.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    //设置自动播放
    public void setAutoPlay(boolean autoPlay) {
        // Takes effect at the next message or start call; see stopAutoPlay for a chain that is
        // already pending.
        isAutoPlay = autoPlay;
    }

    //设置自动播放时间
    public void setAutoPlayDuration(int autoPlayDuration) {
        // Only delays scheduled after this call use the new value; a message already queued keeps
        // its delay.
        this.autoPlayDuration = autoPlayDuration;
    }

    /**
     * Receives every pager callback forwarded by PageListener, but not the initial selection made
     * in setViews.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener outerPageListener) {
        this.mOuterPageListener = outerPageListener;
    }

    //设置切换时间
    public void setSliderTransformDuration(int sliderTransformDuration) {
        // Uses reflection to replace the pager's private scroller field, named j here, with a
        // FixedSpeedScroller; any failure, such as a missing field, is printed and the default
        // scroll speed stays.
        try {
            Field mScroller = null;
            mScroller = androidx.viewpager.widget.ViewPager.class.getDeclaredField("j");
            mScroller.setAccessible(true);
            FixedSpeedScroller mScroll = new FixedSpeedScroller(mViewPager.getContext(), null, sliderTransformDuration);
            mScroller.set(mViewPager, mScroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Infinite-looping adapter: it never removes pages, and a single view object is re-added for
     * every position that maps to it.
     */
    public class LoopPagerAdapter extends PagerAdapter {
        private List<View> views;

        public LoopPagerAdapter(List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public int getCount() {
            // With exactly one view the pager cannot be swiped to another page; otherwise
            // Integer.MAX_VALUE positions let setViews start in the middle.
            return views.size() == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (views.size() > 0) {
                View view = views.get(position % views.size());
                // The same view serves positions that differ by views.size(), so it is detached
                // from the pager before being added at its new position; without this, addView
                // would throw because the view already has a parent.
                if (container.equals(view.getParent())) {
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }
            return null;
        }
        /**
         * Intentionally left empty so pages stay attached; instantiateItem's remove-then-add keeps
         * each view in only one place.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        public List<View> getViews() {
            return views;
        }
    }

    /**
     * Forces every scroll started by the pager to last mDuration milliseconds, whatever duration
     * the pager asks for.
     */
    public class FixedSpeedScroller extends Scroller {
        private int mDuration = 1000;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /**
         * setViews uses this constructor with a null interpolator, so Scroller's default
         * interpolation applies.
         */
        public FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
            this(context, interpolator);
            mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnGetItemViewListener(OnGetItemViewListener onGetItemViewListener) {
        this.mOnGetItemViewListener = onGetItemViewListener;
    }

    //设置轮播的实体类
    public void setBannerBeans(List<T> list) {
        // A null or empty list is ignored, and the current pages are kept.
        if (list != null && list.size() != 0) {
            List<View> views = new ArrayList<>();
            // Records the real bean count before any views are built; the indicator and all modulo
            // mappings use this count, not the view count.
            itemCount = list.size();
            if (list.size() < 1) {
                throw new IllegalStateException("item count not equal zero");
            } else if (list.size() < 2) {//只有一项的情况
                views.add(getContentItemView(list.get(0), 0));
            } else if (list.size() < 3) {//两项的情况，四项填充
                // Two beans are duplicated to four views, so the current page and both neighbours
                // the pager keeps loaded are distinct view objects; with only two views the
                // previous and next pages would be the same view.
                views.add(getContentItemView(list.get(0), 0));
                views.add(getContentItemView(list.get(1), 1));
                views.add(getContentItemView(list.get(0), 0));
                views.add(getContentItemView(list.get(1), 1));
            } else {//三项及以上，正常填充
                for (int i = 0; i < list.size(); i++) {
                    views.add(getContentItemView(list.get(i), i));
                }
            }
            // Rebuilds the whole banner from the new views, which also restarts auto-play when
            // enabled.
            setViews(views);
        }
    }

    /**
     * Carries the raw pager position through a saved-state Parcel next to the superclass state.
     */
    public static class SavedState extends View.BaseSavedState {
        int currentPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentPosition = in.readInt();
        }

        /**
         * The write order, super state first and then the int, must match the read order in the
         * Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentPosition);
        }

        /**
         * Parcelable requires a public static CREATOR; it rebuilds the state through the private
         * Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

    //设置banner顶部间距
    public void setBannerTopMargin(int margin){
        // Read only in setViews, so it applies to the next setBannerBeans or setViews call.
        this.mBannerTopMargin = margin;
    }

    /**
     * Sets the same ratio field as the bannerScaleRatio attribute and takes effect only when
     * setViews next builds the pager.
     */
    public void setmBannerScaleMax(float mBannerScaleMax) {
        this.mBannerScaleRatio = mBannerScaleMax;
    }
}
