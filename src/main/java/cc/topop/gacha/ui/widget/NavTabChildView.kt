/*
 * One bottom-navigation tab that shows a title chosen by tab type and either the default animated
 * icon view or, once a skin is set, plain skin images. setSkin switches the tab into skin mode,
 * hides the title and the default view, and starts fetching both bitmaps; reset and setSelectStyle
 * then show the unselected or selected look, using a cached bitmap when it has arrived and loading
 * by URL otherwise.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.LayoutNavTab2ChildBinding

class NavTabChildView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    val TAG = "NavTabChildView"
    private val binding: LayoutNavTab2ChildBinding
    /**
     * Set to true only by setSkin with two non-empty URLs and never cleared here, so every later
     * reset and select stays in skin mode.
     */
    var isEnableSkin: Boolean = false
    var selectItemUrl: String? = null
    var unSelectItemUrl: String? = null
    /**
     * Filled asynchronously by the image callbacks in setSkin and null until each download
     * finishes, which is why reset and setSelectStyle fall back to loading the URL.
     */
    var mSelectBitmap: Bitmap? = null
    var mUnSelectBitmap: Bitmap? = null

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = LayoutNavTab2ChildBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(set, R.styleable.NavTabChildView).run {
            val tabType = getInt(R.styleable.NavTabChildView_tabType, 0)
            val defaultSelected = getBoolean(R.styleable.NavTabChildView_defaultSelectedTab, false)
            recycle()

            // Maps tabType 0 to 4 onto title strings; any other value keeps the layout's own text
            // but is still passed to initAnim.
            when (tabType) {
                0 -> {
                    binding.tvNavTitle.text = context.getString(R.string.home_page)
                }

                1 -> {
                    binding.tvNavTitle.text = context.getString(R.string.send_sale)
                }

                2 -> {
                    binding.tvNavTitle.text = context.getString(R.string.share_post)
                }

                3 -> {
                    binding.tvNavTitle.text = context.getString(R.string.egg_cabinet)
                }

                4 -> {
                    binding.tvNavTitle.text = context.getString(R.string.mine)
                }
            }

            TLog.d(TAG,"init anim this  tabType = $tabType , defaultSelectedTab = $defaultSelected")
            binding.tabChildLottieView.initAnim(tabType, defaultSelected)
        }

        binding.ivSkinTab?.gone()
    }

    private fun hideDefaultView() {
        binding.tabChildLottieView.invisible()
    }

    private fun hideText() {
        binding.tvNavTitle.gone()
    }

    private fun showSkinView() {
        binding.ivSkinTab?.visible()
    }

    /** 恢复未选状态 */
    fun reset() {
        // The title's selected flag is cleared in both modes, so its text styling follows the tab
        // even when the title is hidden by a skin.
        if (isEnableSkin) {
            if (mUnSelectBitmap != null) {
                binding.ivSkinTab?.setImageBitmap(mUnSelectBitmap)
            } else {
                LoadImageUtils.loadImage(binding.ivSkinTab, unSelectItemUrl)
            }
        } else {
            binding.tabChildLottieView.reset()
        }
        binding.tvNavTitle.isSelected = false
    }

    /** 设置选中状态 */
    fun setSelectStyle() {
        if (isEnableSkin) {
            if (mSelectBitmap != null) {
                binding.ivSkinTab.setImageBitmap(mSelectBitmap)
            } else {
                LoadImageUtils.loadImage(binding.ivSkinTab, selectItemUrl)
            }
        } else {
            // Only this tab changes here; deselecting the previously chosen tab is left to the
            // caller.
            binding.tabChildLottieView.playAnim()
        }
        binding.tvNavTitle.isSelected = true
    }


    /**
     * 动态皮肤
     */
    fun setSkin(defaultUrl: String, selectUrl: String) {
        // Either URL being empty aborts before any state changes, so the tab keeps its current
        // mode.
        if (defaultUrl == "" || selectUrl == "") {
            return
        }
        isEnableSkin = true
        hideText()
        hideDefaultView()
        showSkinView()
        selectItemUrl = selectUrl
        unSelectItemUrl = defaultUrl

        // Both bitmaps are requested immediately so later state switches can set them directly
        // instead of reloading each time.
        LoadImageUtils.loadImageView(context, defaultUrl, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                mUnSelectBitmap = resource
            }
        })

        LoadImageUtils.loadImageView(context, selectUrl, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                mSelectBitmap = resource
            }
        })
    }

}
