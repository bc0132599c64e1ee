/*
 * A five-tab bottom navigation bar that keeps one tab enlarged and highlighted. Each tab has its
 * own click mask; a tap asks the registered listener first and, only when it returns true, shrinks
 * the previous tab, enlarges the tapped one and records it in mPreNavView. selectItem(view)
 * repaints every icon to its unselected image and hides every background before marking the chosen
 * one, so at most one highlight shows at a time.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.TabMenuV2Binding

class NavTabLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, set, defStyleAttr) {


    private val binding: TabMenuV2Binding
    /**
     * The tab currently enlarged; click handlers reset it before enlarging another, and it starts
     * as the recommend tab.
     */
    private var mPreNavView: ScaledNavImageView? = null
    private var mOnNavListener: OnNavClickListener? = null

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = TabMenuV2Binding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(resources.getColor(R.color.transparent))
        init()
    }

    /**
     *    初始化默认显示九宫格（推荐）为最大的图标
     */
    private fun init() {
         mPreNavView = binding.ivRecommend

        binding.ivBgEggRing.visibility = View.VISIBLE
        binding.ivEggRingClickMask.visibility = View.VISIBLE
        binding.ivRecommend.scaleView()
        binding.ivYifan.reset()
        binding.ivEggRing.reset()
        binding.ivIxriNo.reset()
        binding.ivMine.reset()

        selectItem(binding.ivRecommend)
        // init runs inside the constructor, before setOnContentClickListener can be called, so
        // mOnNavListener is still null and this call does nothing.
        mOnNavListener?.onNavTabClick(0, false)
        binding.ivRecommendClickMask.setOnClickListener {
            // A false result, or null when no listener is set, leaves scale, highlight and
            // mPreNavView unchanged.
            if (mOnNavListener?.onNavTabClick(0, true) == true) {//只有点击触发了有效点击才改变UI
                mPreNavView?.reset()
                binding.ivRecommend.scaleView()
                mPreNavView = binding.ivRecommend
                selectItem(binding.ivRecommend)
            }
        }
        binding.ivYifanClickMask.setOnClickListener {
            if (mOnNavListener?.onNavTabClick(1, true) == true) {//只有点击触发了有效点击才改变UI
                mPreNavView?.reset()
                binding.ivYifan.scaleView()

                mPreNavView = binding.ivYifan
                selectItem(binding.ivYifan)
            }
        }
        binding.ivEggRingClickMask.setOnClickListener {
            if (mOnNavListener?.onNavTabClick(2, true) == true) {//只有点击触发了有效点击才改变UI
                mPreNavView?.reset()
                binding.ivEggRing.scaleView()
                mPreNavView = binding.ivEggRing
                selectItem(binding.ivEggRing)
            }
        }
        binding.ivIxriNoClickMask.setOnClickListener {
            if (mOnNavListener?.onNavTabClick(3, true) == true) {//只有点击触发了有效点击才改变UI
                mPreNavView?.reset()
                binding.ivIxriNo.scaleView()

                mPreNavView = binding.ivIxriNo
                selectItem(binding.ivIxriNo)
            }
        }
        binding.ivMineCabinetClickMask.setOnClickListener {
            if (mOnNavListener?.onNavTabClick(4, true) == true) {//只有点击触发了有效点击才改变UI
                mPreNavView?.reset()
                binding.ivMine.scaleView()
                mPreNavView = binding.ivMine
                selectItem(binding.ivMine)
            }
        }
    }

    private fun selectItem(view: ScaledNavImageView?) {
        binding.ivRecommend.setImageResource(R.mipmap.gacha_icon_nav_machine_unselect)
        binding.ivYifan.setImageResource(R.mipmap.gacha_icon_nav_bradelia_unselect)
        binding.ivEggRing.setImageResource(R.mipmap.gacha_icon_nav_post_unselect)
        binding.ivIxriNo.setImageResource(R.mipmap.gacha_icon_nav_cabinet_unselect)
        binding.ivMine.setImageResource(R.mipmap.gacha_icon_nav_mine_unselect)

        binding.bgViewRecommend?.visibility = View.INVISIBLE

        binding.bgViewEgg.visibility = View.INVISIBLE
        binding.bgViewEggRing.visibility = View.INVISIBLE
        binding.bgViewCabinet.visibility = View.INVISIBLE
        binding.bgViewMine.visibility = View.INVISIBLE

        // Matches by view id; a null view or an id not listed leaves every tab in its unselected
        // look.
        when (view?.id) {
            R.id.iv_recommend -> {
                binding.ivRecommend.setImageResource(R.mipmap.gacha_icon_nav_machine_select)

                binding.bgViewRecommend?.visibility = View.VISIBLE
            }

            R.id.iv_yifan -> {
                binding.ivYifan.setImageResource(R.mipmap.gacha_icon_nav_bradelia_select)
                binding.bgViewEgg.visibility = View.VISIBLE
            }

            R.id.iv_egg_ring -> {
                binding.ivEggRing.setImageResource(R.mipmap.gacha_icon_nav_post_select)

                binding.bgViewEggRing.visibility = View.VISIBLE
            }

            R.id.iv_egg_cabinet -> {
                binding.ivIxriNo.setImageResource(R.mipmap.gacha_icon_nav_cabinet_select)

                binding.bgViewCabinet.visibility = View.VISIBLE
            }

            R.id.iv_mine -> {
                binding.ivMine.setImageResource(R.mipmap.gacha_icon_nav_mine_select)
                binding.bgViewMine.visibility = View.VISIBLE
            }
        }
    }


    /**
     *    重置“我的”的图标状态
     */
    fun resetMine() {
        // Only records ivMine as the previous tab and shrinks it; icons and backgrounds are not
        // repainted, so any highlight stays until the next selectItem.
        mPreNavView = binding.ivMine
        binding.ivMine.reset()
    }

    /**
     *    放大推荐图标
     */
    fun scaleRecommend() {
        binding.ivRecommend.scaleView()
    }


    /**
     * Repaints the cabinet highlight without scaling icons or updating mPreNavView, so the next
     * tap resets whichever tab was recorded before.
     */
    fun selectCabinet() {
        selectItem(binding.ivIxriNo)
    }

    fun selectRecommend() {
        // Repeats init's default selection without any listener call; any exception thrown on the
        // way is caught and ignored, leaving the tabs partly updated.
        try {
            binding.ivRecommend.scaleView()
            binding.ivYifan.reset()
            binding.ivEggRing.reset()
            binding.ivIxriNo.reset()
            binding.ivMine.reset()
            mPreNavView = binding.ivRecommend
            selectItem(binding.ivRecommend)
        } catch (t: Throwable) {
        }
    }

    fun setOnContentClickListener(onContentClickListener: OnNavClickListener) {
        mOnNavListener = onContentClickListener
    }

    interface OnNavClickListener {
        /**
         *  @param isUserClick true:是用户手动点击，false：UI主动触发
         *  @return 返回true时点击才改变选中UI
         */
        fun onNavTabClick(position: Int, isUserClick: Boolean): Boolean
    }

    /**
     * Notifies the listener as a user click but ignores its result, then repaints icons and
     * backgrounds only; scale and mPreNavView stay as they were. Indexes outside 0 to 4 still
     * reach the listener but change nothing here.
     */
    fun selectItem(index: Int) {
        mOnNavListener?.onNavTabClick(index, true)
        when (index) {
            0 -> {
                selectItem(binding.ivRecommend)
            }

            1 -> {
                selectItem(binding.ivYifan)
            }

            2 -> {
                selectItem(binding.ivEggRing)
            }

            3 -> {
                selectItem(binding.ivIxriNo)
            }

            4 -> {
                selectItem(binding.ivMine)
            }

            else -> {}
        }
    }
}
