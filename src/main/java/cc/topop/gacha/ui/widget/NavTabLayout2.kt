/*
 * Bottom navigation bar with five tabs: positions 0 to 4 map to the home, send-sale, post, cabinet
 * and mine child views. Every click goes through selectItemByType. It first asks mOnNavListener,
 * and only if the answer is true does it move the highlight from mPreNavView to the clicked tab.
 * setSkin swaps the background image and each tab's normal and selected images from a HomeLayout,
 * then re-highlights the remembered tab, so mPreNavView is the state that survives reskinning.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.HomeLayout
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.expand.visibleOrGone
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.LayoutNavTab2Binding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 底部tab
 */
class NavTabLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Inflated and attached to this layout in init; every method reaches the tab views through it.
     */
    private val binding: LayoutNavTab2Binding
    /**
     * The tab currently drawn as selected; it is reset when another tab wins the selection and
     * re-styled after a reskin.
     */
    private var mPreNavView: NavTabChildView? = null
    /**
     * Called with the tab position and true for each selection request; only a true return moves
     * the highlight, while false or no listener leaves it unchanged.
     */
    var mOnNavListener: ((Int, Boolean) -> Boolean)? = null

    /**
     * Each tab gets a fixed position, and these numbers must match the branches in
     * selectItemByType.
     */
    private fun initClickListener() {
        binding.navTabChildHome.setOnClickListener {
            selectItemByType(
                0
            )
        }
        binding.navTabChildSendSale.setOnClickListener {
            selectItemByType(
                1
            )
        }
        binding.navTabChildPost.setOnClickListener {
            selectItemByType(
                2
            )
        }

        binding.navTabChildCabinet.setOnClickListener {
            selectItemByType(
                3
            )
        }

        binding.navTabChildMine.setOnClickListener {
            selectItemByType(
                4
            )
        }
    }

    /**
     * Asks the listener before changing any style, so a host can veto a tab; for example,
     * returning false for position 2 keeps the previous tab styled. Positions outside 0 to 4 still
     * reach the listener but select nothing.
     */
    fun selectItemByType(position: Int) {
        val shouldSelect = mOnNavListener?.invoke(position, true)
        when (position) {
            0 -> {
                selectItem(position, binding.navTabChildHome, shouldSelect)
            }
            1 -> {
                selectItem(position, binding.navTabChildSendSale, shouldSelect)
            }
            2 -> {
                selectItem(position, binding.navTabChildPost, shouldSelect)
            }
            3 -> {
                selectItem(position, binding.navTabChildCabinet, shouldSelect)
            }
            4 -> {
                selectItem(position, binding.navTabChildMine, shouldSelect)
            }
        }

    }

    /**
     * Resets the old tab before styling the new one; clicking the already selected tab resets and
     * re-styles the same view.
     */
    private fun selectItem(position: Int, navView: NavTabChildView, shouldSelect: Boolean?) {
        if (shouldSelect == true) {
            mPreNavView?.reset()
            navView.setSelectStyle()
            mPreNavView = navView
        }
    }

    /**
     * Called after unSelectAllView so the remembered tab shows its selected images again.
     */
    private fun selectPreView() {
        mPreNavView?.setSelectStyle()
    }

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(getContext())
        binding = LayoutNavTab2Binding.inflate(inflater,this,true)
        // While the constructor runs, mOnNavListener is still null, so the selection call below
        // changes no style; this assignment is what makes home the tab that later clicks and
        // reskins start from.
        mPreNavView = binding.navTabChildHome
        selectItemByType(0)
        mOnNavListener?.invoke(0, false)
        initClickListener()
    }


    /**
     * Casts to ConstraintLayout params, so the container must sit directly inside a
     * ConstraintLayout; setting the params back applies the new margin.
     */
    fun setBottomSpace(dimen: Int) {
        val layoutParams = binding.conNavTabChildContainer.layoutParams as LayoutParams
        layoutParams.bottomMargin = dimen
        binding.conNavTabChildContainer.layoutParams = layoutParams
    }

    /**
     * Shows the foreground image first and hides it again when there is no layout or no
     * footer_nav_bg_image; tab buttons are reskinned only for a non-null layout.
     */
    fun setSkin(layout: HomeLayout?) {
        binding.ivNavForeground.visible()
        val navForegroundImgUrl = layout?.footer_nav_bg_image
        if (layout == null || navForegroundImgUrl == null) {
            binding.ivNavForeground.gone()
        } else {
            LoadImageUtils.loadImageView(context, navForegroundImgUrl, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // An unmeasured view (width 0 or less) or a bitmap that already matches the
                    // view width is loaded by URL instead of scaled.
                    if (resource.width == binding.ivNavForeground.width || binding.ivNavForeground.width <= 0) {
                        val ivNavForeground = binding.ivNavForeground
                        LoadImageUtils.loadImage(ivNavForeground, navForegroundImgUrl)
                    } else {
                        // Scales to the view width with the same aspect ratio, using integer
                        // division; a 750 by 100 bitmap in a 375 pixel wide view gives a height of
                        // 100 * 375 / 750 = 50.
                        val dstHeight =
                            resource.height * binding.ivNavForeground.width / resource.width
                        val bitmap = Bitmap.createScaledBitmap(
                            resource,
                            binding.ivNavForeground.width,
                            dstHeight,
                            true
                        )
                        binding.ivNavForeground.setImageBitmap(bitmap)
                    }
                }
            })
        }
        if (layout != null) {
            skinButton(
                binding.navTabChildHome,
                layout.footer_nav_home_image,
                layout.footer_nav_home_active_image
            )
            skinButton(
                binding.navTabChildSendSale,
                layout.footer_nav_bradelia_image,
                layout.footer_nav_bradelia_active_image
            )
            skinButton(
                binding.navTabChildPost,
                layout.footer_nav_circle_image,
                layout.footer_nav_circle_active_image
            )
            skinButton(
                binding.navTabChildCabinet,
                layout.footer_nav_cabinet_image,
                layout.footer_nav_cabinet_active_image
            )
            skinButton(
                binding.navTabChildMine,
                layout.footer_nav_mine_image,
                layout.footer_nav_mine_active_image
            )
            // Clears every tab once the new images are set, then restyles only the remembered tab
            // as selected.
            unSelectAllView()
            selectPreView()
        }
    }

    /**
     * Leaves a tab's current images unless both its normal and selected paths are present.
     */
    private fun skinButton(
        view: NavTabChildView?,
        imgNormalPath: String?,
        imgSelectPath: String?
    ) {
        if (imgNormalPath != null && imgSelectPath != null) {
            view?.setSkin(imgNormalPath, imgSelectPath)
        }
    }

    private fun unSelectAllView() {
        binding.navTabChildHome.reset()
        binding.navTabChildSendSale.reset()
        binding.navTabChildPost.reset()
        binding.navTabChildCabinet.reset()
        binding.navTabChildMine.reset()
    }

    public fun showMsgCountView(show: Boolean) {
        binding.titleNotifyRedPoint.root.visibleOrGone(show)
    }
}
