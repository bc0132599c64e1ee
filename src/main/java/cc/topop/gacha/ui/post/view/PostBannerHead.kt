/*
 * Header view that inflates its layout into itself, sends taps on two fixed areas to
 * DIntent.showRalteRixListActivity with QaKeys.QUESTION or QaKeys.ANSWER, and drives a
 * BizerVpBannerLayout from a BradeLiaBanner. setBanner gives the carousel the list and a
 * rounded-image loader, then sets indicator and auto-play by list size. Item taps go to
 * openBannerTarget, which starts the route in the tapped banner's target_uri.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import qa.QaKeys
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostBannerHeadBinding
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

class PostBannerHead : ConstraintLayout {
    private val binding: ItemPostBannerHeadBinding
    /**
     * Looked up by id after inflation, not through the binding. Every use goes through ?., so if
     * the lookup returns null, setBanner changes nothing on screen.
     */
    var bannerLayout: BizerVpBannerLayout<Banner>? = null

    constructor(context: Context) : super(context) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
        val root = LayoutInflater.from(getContext())
        // Inflating with attachToRoot true makes the layout children of this view, which the
        // findViewById below needs in order to find banner_head.
        binding = ItemPostBannerHeadBinding.inflate(root, this, true)
        bannerLayout = this.findViewById<BizerVpBannerLayout<Banner>?>(R.id.banner_head)
        binding.llQuestion.setOnClickListener {
            DIntent.showRalteRixListActivity(context, QaKeys.QUESTION)
        }
        binding.llAnswer.setOnClickListener {
            DIntent.showRalteRixListActivity(context, QaKeys.ANSWER)
        }
    }

    fun showPlaceholder() {
        binding.clQuestionAnswerHeadLayout.visibility = View.VISIBLE
    }

    fun setBanner(mBradeLiaBanner: BradeLiaBanner) {
        val mBanner = mBradeLiaBanner.banners
        // An empty list hides the carousel and returns, while a null list skips both branches and
        // leaves visibility and listeners untouched.
        if (mBanner?.isEmpty() == true) {
            bannerLayout?.visibility = View.GONE
            return
        }
        if (mBanner != null) {
            bannerLayout?.visibility = View.VISIBLE
            bannerLayout?.setBannerBeans(mBanner)

            bannerLayout?.setImageLoader(object : BizerVpBannerLayout.ImageLoader {
                override fun displayImage(context: Context?, path: String?, view: ImageView?, pos: Int) {
                    LoadImageUtils.loadRoundImage(view!!, path)
                }
            })

            // With one banner the indicator is hidden and auto-play is stopped and turned off;
            // with three banners the indicator shows and auto-play is enabled before
            // startAutoPlay.
            when {
                (mBanner.size == 1) -> {
                    bannerLayout?.setShowIndicator(false)
                    bannerLayout?.stopAutoPlay()
                    bannerLayout?.setAutoPlay(false)
                }
                else -> {
                    bannerLayout?.setShowIndicator(true)
                    bannerLayout?.setAutoPlay(true)
                    bannerLayout?.startAutoPlay()
                }
            }

            bannerLayout?.setOnBannerItemClickListener { position -> openBannerTarget(mBanner, this, position) }
        }
    }

    companion object {
        /**
         * position must be a valid index into the list captured by setBanner. A null target_uri
         * makes the tap do nothing, and head only supplies the Context.
         */
        private fun openBannerTarget(banners: List<Banner>, head: PostBannerHead, position: Int) {
            val banner = banners.get(position)
            val targetUrl = banner?.target_uri
            if (targetUrl != null) {
                RouterUtils.startActivity(head.context, targetUrl)
            }
        }
    }
}
