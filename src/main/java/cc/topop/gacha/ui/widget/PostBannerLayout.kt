/*
 * Shows a horizontally paged banner of images inside a RelativeLayout. setBannerBeans records each
 * bean's url and inflates one item view per bean. Each view's height is scaled from a width and
 * height that RegexUtils reads out of the url. setBannerBeans then hands the views to setViews,
 * which replaces any earlier ViewPager with a new one whose adapter serves those prepared views
 * directly. PageListener forwards page events to the listener given to setOnPageChangeListener.
 * mUrls and mSparseArray are refilled on each setBannerBeans call and are handed as the same
 * instances to the item click listener.
 */
package cc.topop.gacha.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RegexUtils
import java.io.Serializable

class PostBannerLayout
@JvmOverloads
constructor(
	context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
):RelativeLayout(context, attrs, defStyle) {
	
	// Urls of the current banners in list order; cleared and refilled by setBannerBeans, and
	// passed to the click listener as this same list.
	private val mUrls = mutableListOf<String>()  //url
	// ImageViews keyed by banner index, filled as getContentItemView runs; the click listener
	// receives this same instance.
	private val mSparseArray = SparseArray<ImageView>()
	private var mViewPager: ViewPager? = null
	private var mPagerAdapter: NormalPagerAdapter? = null
	// Number of beans passed to the last non-empty setBannerBeans call.
	private var itemCount: Int = 0

	private var mOuterPageListener: ViewPager.OnPageChangeListener? = null
	private var onBannerItemClickListener: OnBannerItemClickListener? = null

	// Private and never reassigned, so every banner image is loaded through DefaultImgLoader.
	private val imageLoader: ImageLoader = DefaultImgLoader() //默认图片加载器
	
	/**
	 * ViewPager的监听器
	 * 当ViewPager中页面的状态发生改变时调用
	 *
	 */
	private val mPageListener: PageListener = PageListener()
	
	
	/**
	 * 获取轮播图资源视图
	 */
	private fun getContentItemView(bean: BizerBannerBean, index: Int): View {
		//根据布局文件item_normal_post_banner_layout.xml生成轮播图条目的View对象
		val contentItemView = LayoutInflater.from(context).inflate(
			R.layout.item_normal_post_banner_layout, this, false
		)
		
		//获取轮播图片ImageView控件
		val imageView = contentItemView.findViewById<ImageView>(R.id.iv_cover)
		
		// If no size can be parsed from the url, h stays 1.0 and the image is a square.
		val w_h = RegexUtils.getWidthAndHeight(bean.url)
		var h = 1.0f
		w_h?.let {
			val w = it.first?.toInt()
			val nH = it.second?.toFloat()
			if (w != null && nH != null) {
				// Height-to-width ratio is clamped to 1.0..1.5: a url sized 1000x800 gives 0.8,
				// raised to 1.0; 1000x1200 keeps 1.2; 1000x2000 gives 2.0, cut to 1.5.
				h = nH / w
				if (h < 1) {
					h = 1.0f
				}
				if (1.5f < h) {
					h = 1.5f
				}
			}
		}
		(imageView.layoutParams as FrameLayout.LayoutParams).width =
			(DensityUtil.getScreenW(context) - resources.getDimension(
				R.dimen.gacha_interval_medium
			).toInt() * 2)
		(imageView.layoutParams as FrameLayout.LayoutParams).height =
			((DensityUtil.getScreenW(context) - resources.getDimension(
				R.dimen.gacha_interval_medium
			).toInt() * 2) * h).toInt()
		// Above, the width was set to the screen width minus the medium interval on each side, and
		// the height to that width times h. The casts require iv_cover's layout params to be
		// FrameLayout.LayoutParams.
		imageLoader.displayImage(context, bean.url, imageView, index)
		// Keyed by banner position so the click listener can map any page back to its ImageView.
		mSparseArray.put(index, imageView)
		// The index is captured per item, so each click reports its own position along with the
		// shared view map and url list.
		imageView.setOnClickListener { view ->
			onBannerItemClickListener?.let {
				onBannerItemClickListener?.onBannerItemClick(index, view as ImageView, mSparseArray, mUrls)
			}
		}
		
		return contentItemView
	}

	
	/**
	 * 设置轮播图资源集合
	 */
	fun setBannerBeans(contentBeans: List<BizerBannerBean?>?) {
		// Null or empty input returns early and leaves the current banners showing.
		if (contentBeans==null || contentBeans.size==0){
			return
		}
		val views: MutableList<View> = ArrayList()
		this.itemCount = contentBeans.size
		// Both collections are cleared before refilling so their indices line up with the new
		// list.
		mUrls.clear()
		mSparseArray.clear()
		for (i in 0 until itemCount) {
			// Every bean and its url must be non-null; a null one throws here before any view is
			// built.
			mUrls.add(contentBeans[i]?.url!!)
		}
		//轮播图最小数量为 1
		if (this.itemCount >= 1) {
			contentBeans.let { bizerBanners ->
				bizerBanners.forEachIndexed { index, bizerBannerBean ->
					views.add(getContentItemView(bizerBannerBean!!, index))
				}
			}
			
			//为ViewPager设置资源列表
			setViews(views)
		} else {
			throw IllegalStateException("item count not equal zero")
		}
	}
	
	/**
	 * 设置轮播图当前条目
	 *
	 * @param position 轮播图中条目的位置
	 */
	fun setCurrentItem(position: Int) {
		//只有位置在页面范围内时才定位
		if (position in 0 until (mPagerAdapter?.count ?: 0)) {
			//设置ViewPager中的当前页面
			mViewPager?.let { p ->
				p.currentItem = position
			}
		}
	}
	
	//=====================================高度封装, 完全交给使用者去实现图片的加载=================================

	/**
	 * 给外界提供的图片加载器接口
	 */
	interface ImageLoader : Serializable {
		/**
		 * @param context   上下文
		 * @param url       目标图片URL地址
		 * @param imageView ImageView对象
		 */
		fun displayImage(
			context: Context?, url: String?, imageView: ImageView, index: Int
		)
	}
	
	/**
	 * 默认使用的图片加载器
	 */
	inner class DefaultImgLoader : ImageLoader {
		/**
		 * @param context   上下文
		 * @param url       目标图片URL地址
		 * @param imageView ImageView对象
		 */
		override fun displayImage(
			context: Context?,
			url: String?,
			imageView: ImageView,
			index: Int
		) {
			// A null or empty url shows the error drawable as the background instead of loading
			// anything.
			if (!TextUtils.isEmpty(url)){
				LoadImageUtils.loadImage(imageView,url)
			}else{
				imageView.setBackgroundResource(R.drawable.img_error)
			}
		}
	}
	
	//============================================ViewPager初始化与配置==========================================
	/**
	 * 图片轮播视图Adapter
	 */
	inner class NormalPagerAdapter
	/**
	 * 构造方法
	 */(
		val views //图片资源集合
		: List<View>?
	) : PagerAdapter() {
		/**
		 * 根据当前控件的位置确定所缓存ViewPager中具体资源视图对象
		 */
		override fun instantiateItem(
			container: ViewGroup, position: Int
		): View {
			// With no views a blank View is returned, and getCount reports 0 for the same case.
			if (views == null || views.isEmpty()) {  //资源数量
				return View(context)
			}
			// Because getCount equals views.size, the modulo leaves any valid position unchanged.
			val view = views[position % views.size]
			//防止缓存图片变形
			container.removeView(view)
			//添加视图到ViewPager中
			container.addView(view)
			// The view itself is the page key, which isViewFromObject compares by identity.
			return view
		}
		
		/**
		 * 页面数量即资源视图数量
		 */
		override fun getCount(): Int {
			return if (views != null && views.isNotEmpty()) views.size else 0
		}
		
		// Pages are never removed here; instantiateItem detaches the same view and adds it again
		// when its page is needed.
		override fun destroyItem(
			container: ViewGroup, position: Int, `object`: Any
		) {
			//视图保留复用, 在instantiateItem中重新添加
		}
		
		override fun isViewFromObject(view: View, `object`: Any): Boolean {
			return view === `object`
		}
	}
	
	/**
	 * ViewPager页面改变监听器, 转发给外界传入的监听器
	 */
	inner class PageListener : ViewPager.OnPageChangeListener {
		/**
		 * Each callback forwards only when an outer listener is set; with none, page events are
		 * dropped.
		 */
		override fun onPageScrollStateChanged(state: Int) {
			if (mOuterPageListener != null) {
				mOuterPageListener?.onPageScrollStateChanged(state)
			}
		}
		
		override fun onPageScrolled(
			position: Int, v: Float, positionOffsetPixels: Int
		) {
			if (mOuterPageListener != null) {
				mOuterPageListener?.onPageScrolled(
					position, v, positionOffsetPixels
				)
			}
		}
		
		override fun onPageSelected(position: Int) {
			if (mOuterPageListener != null) {
				mOuterPageListener?.onPageSelected(position) //将当前的ViewPager的position回调出去
			}
		}
	}
	
	/**
	 * 设置ViewPager的页面改变监听器: 接收外界传入的OnPageChangeListener对象
	 */
	fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
		// PageListener reads this field on every event, so it can be set before or after setViews;
		// passing null stops forwarding.
		this.mOuterPageListener = listener
	}
	
	/**
	 * 给ViewPager设置资源列表
	 */
	@SuppressLint("ClickableViewAccessibility")
	fun setViews(views: List<View>) {
		// Clears out the earlier pager, so each call builds a fresh ViewPager, adapter and
		// listener registration.
		removeAllViews()
		//创建一个ViewPager对象, 并为其设置轮播图资源列表
		mViewPager = ViewPager(context)
		// Wrap-content width, centred horizontally; full height, aligned to this layout's bottom.
		var mViewLayoutParams = RelativeLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
		)
		mViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
		mViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

		addView(mViewPager,mViewLayoutParams)
		mPagerAdapter = NormalPagerAdapter(views)
		//给ViewPager设置Adapter
		mViewPager?.let { p ->
			p.adapter = mPagerAdapter
		}
		//设置ViewPager轮播图的当前条目, 刚开始设置为第0个
		mViewPager?.let { p ->
			p.currentItem = 0
		}
		//为ViewPager设置改变页面的监听器
		mViewPager?.let { p ->
			p.addOnPageChangeListener(mPageListener)
		}
		// Clipping is turned off on both this layout and the pager, so content outside the pager's
		// bounds can still be drawn.
		setClipChildren(false)
		mViewPager?.setClipChildren(false)
		//设置ViewPager容器的Tach触摸事件

			setOnTouchListener(OnTouchListener { v, event ->
				val viewPager = mViewPager
				// Touches on this layout go to the pager's onTouchEvent, so a swipe outside the
				// pager's bounds still turns pages.
				if (viewPager==null){
					super.onTouchEvent(event)
				}else{
					viewPager.onTouchEvent(event)
				}
			})
		
	}
	

	//===============================================按钮点击事件================================================
	interface OnBannerItemClickListener {
		/**
		 * imageViews and urls are the layout's own collections, so their contents change on the
		 * next setBannerBeans call.
		 */
		fun onBannerItemClick(position: Int, imageView: ImageView,imageViews:SparseArray<ImageView>,urls:MutableList<String>)
	}
	
	fun setOnBannerItemClickListener(listener: OnBannerItemClickListener?) {
		// Read at click time, so a listener set after the banners are built still receives clicks.
		onBannerItemClickListener = listener
	}
}
