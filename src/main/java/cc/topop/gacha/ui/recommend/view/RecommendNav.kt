/*
 * Shows up to five home navigation slots, each an icon plus a label, filled from a NavIcon list by
 * setNavIcons. Tapping either view of a slot records a statistics event. If the target is the
 * sign-in page and the user is logged out, the tap goes to login; otherwise an optional
 * NavItemClickListener may consume it, and if it does not, the tap routes to the target URI. While
 * attached, the view listens on RxBus for CheckInEvent and toggles a check-in tip, but only when
 * hasCheckInView was set by the last setNavIcons call.
 */
package cc.topop.gacha.ui.recommend.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CheckInEvent
import cc.topop.gacha.bean.responsebean.NavIcon
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemRecommendNavBinding
import io.reactivex.disposables.Disposable
import app.user.UserSession

class RecommendNav @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(
    context,
    attributeSet
) {
    var hasCheckInView: Boolean = false
    var disposable: Disposable? = null
    val binding: ItemRecommendNavBinding
            = run {
                TLog.d(
                    "viewBinding_log",
                    "${this::class.java.simpleName} binding created (ViewGroup)"
                )
                ItemRecommendNavBinding.inflate(LayoutInflater.from(context), this, true)
            }
    /**
     * Index i of imageIds and of textViewIds belongs to the same slot, so both lists must keep
     * five matching entries.
     */
    var imageIds: List<ImageView>? =
        listOf(binding.ivNav1, binding.ivNav2, binding.ivNav3, binding.ivNav4, binding.ivNav5)
    var textViewIds: List<TextView>? =
        listOf(binding.tvNav1, binding.tvNav2, binding.tvNav3, binding.tvNav4, binding.tvNav5)

    var mNavItemClickListener: NavItemClickListener? = null

    /**
     * Slots at index count or above become INVISIBLE and keep their space. For example, count 3
     * shows slots 0 to 2 and hides 3 and 4, while count 0 hides all of them.
     */
    fun setVisibleNavCount(count: Int) {
        imageIds?.forEachIndexed { position, imageView ->
            val visible = if (position > count - 1) View.INVISIBLE else View.VISIBLE
            imageView.visibility = visible
            textViewIds?.get(position)?.visibility = visible
        }
    }

    fun setNavIcons(navs: List<NavIcon>?, hasCheckInView: Boolean? = false) {
        // The parameter defaults to false, so the title check runs only when a caller passes null.
        // In that case, any nav carrying the daily check-in title turns check-in mode on.
        this.hasCheckInView = hasCheckInView ?: ((navs?.count { it.title == "每日签到" } ?: 0) > 0)
        navs?.let {
            setVisibleNavCount(it.size)
            for (i in it.indices) {
                bindNavIcon(it[i], i)
            }
        } ?: {
            setVisibleNavCount(0)
        }.invoke()
    }

    fun bindNavIcon(navIcon: NavIcon, position: Int) {
        // Navs beyond the fifth slot are dropped here.
        if (position < 0 || position >= (imageIds?.size ?: 1))
            return
        val onClickListener = View.OnClickListener { v -> onNavItemClick(navIcon, position, v) }
        imageIds?.get(position)?.let {
            // Any icon without an image URL gets the local sign-in image once check-in mode is on.
            if (navIcon.image == null && hasCheckInView) {
                it.setImageResource(R.mipmap.gacha_icon_sign_in)
            } else {
                LoadImageUtils.loadImage(it, navIcon.image)
            }
            it.setOnClickListener(onClickListener)
        }

        textViewIds?.get(position)?.let {
            it.text = navIcon.title
            it.setOnClickListener(onClickListener)
        }
    }

    private fun onNavItemClick(navIcon: NavIcon, position: Int, v: View?) {
        StatisticsUtils.eventHomeFunctionArea(context, navIcon.title ?: "tab_$position")
        navIcon.target_uri?.let {
            // A logged-out tap on the sign-in page stops here, so neither the listener nor the
            // router is reached.
            if (signH5Url == it) {//如果未登录 则跳转登录页面
                if(UserSession.instance.isLoggedIn() == false){
                    TLog.d(
                        "sign_in",
                        "去签到但是未登录"
                    )
                    DIntent.showGuideLoginActivity(context)
                    return
                }
            }
            // A true result from the listener consumes the tap; false, or no listener at all,
            // falls through to routing.
            mNavItemClickListener?.let {
                if (it.onItemClick(navIcon)) {
                    return
                }
            }
            if (it.contains(RouterUtils.ROUTER_FILTER_MACHINE)) {
                // Filter-machine routes get the title, when present, appended as an encoded query parameter.
                RouterUtils.startActivity(context, navIcon.title?.let { t -> "${it}&title=${Uri.encode(t)}" } ?: it)
            } else {
                RouterUtils.startActivity(context, it)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is made on each attach and disposed in onDetachedFromWindow, so
        // repeated attach and detach keeps at most one live.
        disposable =
            RxBus.default?.toObservable(CheckInEvent::class.java)?.subscribe { checkInEvent ->
                if (hasCheckInView) {
                    if (checkInEvent.isCheckIn) {
                        binding.vCheckInTip.visibility = GONE
                    } else {
                        binding.vCheckInTip.visibility = VISIBLE
                    }
                }
            }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }
}
