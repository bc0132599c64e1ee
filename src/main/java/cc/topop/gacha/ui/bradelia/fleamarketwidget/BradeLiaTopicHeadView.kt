/*
 * Builds a topic header with a blurred background, a cover image, a title, a two-tab strip and a
 * link to the topic's machines. A scrolling parent can read `detailLayoutTop` and drive the fade
 * methods. `setMaskAlpha` cross-fades the mask against the title, link and cover, and
 * `setDetailLayoutAlpha` fades the detail block.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaMachine
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBradeLiaTopHeadBinding
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

class BradeLiaTopicHeadView : ConstraintLayout {
    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
    }

    private val binding : ItemBradeLiaTopHeadBinding =
        ItemBradeLiaTopHeadBinding.inflate(LayoutInflater.from(context), this)

    var mDetailLayout: ConstraintLayout? = null
    var mPagerSlidingTabStrip2: PagerSlidingTabStrip2<PagerSlidingTabStrip2.DefaultTab>? =
        null

    /**
     * The `binding` initializer runs before this body, so `findViewById` finds views from the
     * already-inflated layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mDetailLayout = findViewById(R.id.cl_machine_detail)
        mPagerSlidingTabStrip2 = findViewById(R.id.sliding_tabtrip)
        // 顶部让出状态栏高度
        val topOffset = (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).topMargin
        (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            topOffset + SystemBarUtils.getStatusBarHeight(context)
        // Only two tabs here, unlike the three in BradeLiaHeadView.
        val items: MutableList<PagerSlidingTabStrip2.DefaultTab> = ArrayList()
        items.add(PagerSlidingTabStrip2.DefaultTab("寄售"))
        items.add(PagerSlidingTabStrip2.DefaultTab("交换"))
        mPagerSlidingTabStrip2?.setData(items)
    }

    /**
     * A null machine or `head` passes an empty string to the loader. Each call replaces the click
     * listener with one bound to this machine.
     */
    fun bindMachine(machine: BradeLiaMachine?,showSpecialPool:Boolean) {
        binding.topicNameText.text = machine?.title
        LoadImageUtils.loadImageView(context,machine?.head?:"",object :SimpleTarget<Bitmap>(){
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // If blurring throws, the error is logged and the unblurred bitmap is used
                // instead. The cover is set in its own `runCatching`, so it gets the raw bitmap
                // either way.
                runCatching {
                    binding.bgImage.setImageBitmap(BitmapUtil.bitmapBlur(context, resource, 1))
                }.onFailure {
                    GachaApplication.getInstance()?.logThrowable(it)
                    binding.bgImage.setImageBitmap(resource)
                }

                runCatching {
                    binding.coverImage.setImageBitmap(resource)
                }
            }
        })
        binding.goShowMachinesText.setOnClickListener {
            machine?.target_uri?.let {
                RouterUtils.startActivity(context, it)
            }
        }
    }

    /**
     * This returns the detail layout's measured height, not its top position. It is 0 when the
     * layout was not found or has not been measured yet.
     */
    val detailLayoutTop: Int
        get() = if (mDetailLayout != null) mDetailLayout!!.measuredHeight else 0

    fun setDetailLayoutAlpha(alaph: Float) {
        // Values outside 0..1 are ignored; for example, 1.5 leaves the alpha as it was.
        if (alaph in 0.0..1.0) {
            if (mDetailLayout != null) {
                mDetailLayout!!.alpha = alaph
            }
        }
    }

    fun setMaskAlpha(alaph: Float) {
        // Cross-fade: the mask takes `alaph` and the other three views take 1 minus it, so 0.3
        // gives 0.7. There is no range check here.
        binding.maskText.alpha = alaph
        binding.goShowMachinesText.alpha = 1- alaph
        binding.topicNameText.alpha = 1- alaph
        binding.coverImage?.alpha = 1- alaph
    }


}
