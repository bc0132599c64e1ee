/*
 * Provides the shared detail screen that subclasses fill in. The lazily inflated binding supplies
 * the page view, and init sets system bars, insets and the back button. The public setters then
 * write data into that same binding. Subclasses call super.init first, choose which optional areas
 * to show, inflate the coding and limit stubs at most once each, and call the matching setters
 * once data arrives. Setters for stub content have no effect until their stub is inflated. Image
 * taps open a full-screen preview through IWHelper, which receives parallel collections of views
 * and URIs.
 */
package cc.topop.gacha.ui.digital.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.expand.applyInsets
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setupSystemBars
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityDigitalDetailBaseBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.RoundImageView

/**
 * 数字藏品详情页基类 。
 *
 * 封装了页面的通用UI结构和公共逻辑，如沉浸式状态栏、布局切换、图片预览等。
 * 子类可以通过此基类的方法来构建和控制页面的具体内容。
 */
abstract class DigitalDetailBaseActivity : BaseActivity() {

    /**
     * 页面的基础视图绑定。
     */
    val binding: ActivityDigitalDetailBaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the
        // main thread; the first access inflates it, and getPageView and every setter share that
        // one instance.
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (Activity)")
        ActivityDigitalDetailBaseBinding.inflate(layoutInflater)
    }

    /**
     * 初始化页面基础设置。
     * 处理沉浸式状态栏和窗口边距，并设置基础的点击事件。
     */
    override fun init(savedInstanceState: Bundle?) {
        // 设置状态栏为透明、导航栏为黑色
        setupSystemBars(R.color.transparent, R.color.black, false, false)
        // 为各个区域应用窗口边距
        applyInsets(binding.rootLayout, false, true, false)
        applyInsets(binding.showImage, true, false, false)
        applyInsets(binding.backImage, true, false, false)

        // 设置返回按钮的点击事件
        bindCloseButton()
    }

    /**
     * 设置并加载主封面图片。
     * @param imgUrl 图片的URL。
     */
    fun loadCoverImage(imgUrl: String?) {
        // dp_28 is converted to pixels and truncated to an Int corner radius for the rounded
        // cover.
        val roundRadius = resources.getDimension(R.dimen.dp_28).toInt()
        LoadImageUtils.loadRoundImage(binding.ivDigitalDetailCover,imgUrl,roundRadius)

        // 封面图点击后可全屏预览
        binding.ivDigitalDetailCover.setOnClickListener {
            // The preview receives a single view at key 0, paired with a one-element URI list.
            val imageViews: SparseArray<ImageView> = SparseArray()
            imageViews.put(0,binding.ivDigitalDetailCover)
            // Uri.parse rejects null, so a cover without a URL opens no preview.
            val coverUrl = imgUrl ?: return@setOnClickListener
            IWHelper.show(binding.ivDigitalDetailCover,imageViews,listOf(Uri.parse(coverUrl)))
        }
    }


    /**
     * 设置商品名称。
     * @param name 商品名称。
     */
    fun setProductName(name: String?) {
        binding.nameText.text = name
    }

    /**
     * 加载并显示详情页的介绍性图片列表。
     * @param images 图片URL列表。
     */
    fun setIntroImages(images: List<String>?) {
        // Clearing first makes a repeated call replace the earlier images instead of appending to
        // them.
        binding.photosLayout.removeAllViews()
        val imageViews: SparseArray<ImageView> = SparseArray()
        val imageUris: ArrayList<Uri> = ArrayList()

        // 遍历URL，创建ImageView并添加到布局中
        images?.forEachIndexed { index, imageUrl ->
            val imageView = RoundImageView(this).apply {
                setRadius(resources.getDimension(R.dimen.dp_8))

                // 使用回调来获取图片尺寸，以动态调整高度
                LoadImageUtils.loadImageView(
                    context,
                    imageUrl,
                    object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val width = resource.width
                            val height = resource.height
                            // 宽度适应屏幕，高度按比例调整
                            val adaptWidth = DensityUtil.getScreenW(context) - (resources.getDimension(R.dimen.gacha_interval_medium).toInt() * 4)
                            // This edits the LinearLayout params the view was added with, so the
                            // callback resizes the view in place.
                            layoutParams.width =adaptWidth
                            layoutParams.height = (adaptWidth * height)/width
                            setImageBitmap(resource)
                        }
                    }
                )
            }
            // Views and URIs share index positions so the preview can pair the tapped view with
            // its image; every click listener sees the full collections built by this call.
            imageViews.put(index, imageView)
            imageUris.add(Uri.parse(imageUrl))

            // 点击介绍图后可全屏预览
            imageView.setOnClickListener {
                IWHelper.show(imageView, imageViews, imageUris)
            }

            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            binding.photosLayout.addView(imageView, params)
        }
    }

    /**
     * 用于显示编码信息的布局。
     */
    var mViewStubCodingLayout: View? = null

    /**
     * 填充编码布局。
     */
    fun inflateCodingLayout() {
        // ViewStub.inflate replaces the stub in its parent and throws if called a second time, so
        // each subclass may inflate it only once.
        mViewStubCodingLayout = binding.codingStub.inflate()
    }

    /**
     * 设置编码文本。
     * @param code 编码字符串。
     */
    fun setCodingText(code: String?) {
        // Before inflateCodingLayout has run, the layout is null and this call has no effect.
        mViewStubCodingLayout?.findViewById<TextView>(R.id.tv_digital_coding)?.text = code
    }

    /**
     * 用于显示限量信息的布局。
     */
    var mViewStubLimitLayout: View? = null

    /**
     * 填充限量布局。
     */
    fun inflateLimitLayout() {
        mViewStubLimitLayout = binding.countStub.inflate()
    }

    /**
     * 设置限量文本，并根据库存控制售完标识的显示状态。
     * @param quantity 数量。
     * @param stockCount 库存。
     */
    fun setCountText(quantity: Int?, stockCount: Int) {
        val countStr = "${quantity}份"
        // Has no effect unless inflateLimitLayout has already run.
        mViewStubLimitLayout?.findViewById<TextView>(R.id.tv_digital_count)?.text = countStr
        // 如果售完，显示售完标识
        if (stockCount == 0) {
            binding.sellAllText.visibility = View.VISIBLE
        } else {
            binding.sellAllText.visibility = View.GONE
        }
    }

    /**
     * 设置用户信息（头像、昵称、时间）。
     * @param user 用户信息实体。
     * @param timeDesc 时间描述。
     */
    fun setUserInfo(user: User?, timeDesc: String?) {
        binding.run {
            collectUserInfoBinding.run {
                // A null user clears the nickname and passes a null image to the loader.
                tvDigitalCollectUserName.text = user?.nickname
                LoadImageUtils.loadImage(tvDigitalCollectUserCover,user?.image)
                tvDigitalTimeDesc.text = timeDesc
            }
        }
    }

    /**
     * 显示/隐藏提示文字。
     */
    fun setToastVisible(isVisible: Boolean) {
        if (isVisible){
            binding.tvDigitalToast.visible()
        }else{
            binding.tvDigitalToast.gone()
        }
    }

    /**
     * 显示/隐藏 ShowImage 区域。
     */
    fun setFooterVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.showImage.visibility = View.VISIBLE
        } else {
            binding.showImage.visibility = View.GONE
        }
    }

    /**
     * 显示/隐藏 UserInfo 区域。
     */
    fun setUserInfoVisible(isVisible: Boolean) {
        if (isVisible){
            binding.collectUserInfoBinding.root.visible()
        }else{
            binding.collectUserInfoBinding.root.gone()
        }
    }

    private fun bindCloseButton() {
        binding.backImage.setOnClickListener {
            // The screen is finished through AppActivityManager rather than by calling finish
            // directly.
            AppActivityManager.getAppManager().finishActivity(this)
        }
    }

    /**
     * Returns the same lazily inflated binding root that all setters write to.
     */
    override fun getPageView(): View? {
        return binding.root
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

}
