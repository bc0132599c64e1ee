/*
 * Shows the result of a noob-zone purchase: the prize image and title from the intent, plus a
 * message chosen by prize type. init reads the extras, loads fixed header images and sets up an
 * ImageWatcherHelper so that tapping the prize opens it in a viewer. It also wires the again
 * button to finish the activity with an exit animation. Back presses go to the image viewer first,
 * and the page finishes only when the viewer reports it did not handle the press.
 */
package cc.topop.gacha.ui.noob.view

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityNoobResultBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.BottomNotificationType
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import kotlin.LazyThreadSafetyMode

class NoobResultActivity : BaseActivity() {

    /**
     * Set from the "type" extra, which getIntExtra reads as 0 when the extra is absent.
     */
    private var type: Int? = null
    private var title: String? = null
    private var imageUrl: String? = null
    private var imageWatcher: ImageWatcherHelper? = null

    // The binding is inflated lazily on first access
    private val bindingLazy: Lazy<ViewBinding> =
        lazy(LazyThreadSafetyMode.NONE, ResultBindingInitializer(this))
    private val viewBinding: ActivityNoobResultBinding
        get() = bindingLazy.value as ActivityNoobResultBinding

    /**
     * Finishes through AppActivityManager, then replaces the close transition with no enter
     * animation and the egg result exit animation.
     */
    private fun initClick() {
        viewBinding.commonBtnAgain.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
            overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
        }
    }

    override fun getPageView(): View {
        return viewBinding.root
    }

    override fun getTrackPageName(): String = "新手购买结果"

    override fun init(bundle: Bundle?) {
        imageUrl = intent.getStringExtra("image")
        title = intent.getStringExtra("title")
        type = intent.getIntExtra("type", 0)
        TLog.d(TAG, "image->$imageUrl,mTitle=$title,mType=$type")

        LoadImageUtils.loadImage(viewBinding.ivScaledview, R.mipmap.egg_result_son)
        imageWatcher = ImageWatcherHelper.with(this, SimpleLoader())
        // Copies the top padding into the bottom so the vertical padding is even, while keeping
        // the left and right padding.
        viewBinding.tvBottomMsg.setPadding(
            viewBinding.tvBottomMsg.paddingLeft,
            viewBinding.tvBottomMsg.paddingTop,
            viewBinding.tvBottomMsg.paddingRight,
            viewBinding.tvBottomMsg.paddingTop
        )

        LoadImageUtils.loadImage(viewBinding.ivTitle, R.mipmap.gacha_result_title)
        viewBinding.tvName.text = title
        LoadImageUtils.loadImage(viewBinding.ivImage, imageUrl)
        viewBinding.ivImage.setOnClickListener {
            // The viewer receives a one-entry SparseArray mapping index 0 to the tapped view, and
            // a one-item list holding the parsed image URI.
            imageWatcher?.show(viewBinding.ivImage, SparseArray<ImageView?>().apply {
                put(0, viewBinding.ivImage)
            }, mutableListOf(Uri.parse(imageUrl)))
        }

        // Any type not matching the four constants shows the generic text. A Throwable raised
        // while choosing or setting the message is swallowed, which leaves the layout's own text.
        try {
            viewBinding.tvBottomMsg.text = when (type) {
                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON -> {
                    "奖品已发放至您的[我的]--[优惠券]"
                }

                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_POINT -> {
                    "奖品已发放至您的[积分]余额，可用于在[喵の杂货铺]兑换商品"
                }

                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_GACHA -> {
                    "奖品已发放至您的[玩具柜]，请在 10 天内下单，否则过期将被系统 0 元回收"
                }

                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_GOLE -> {
                    "奖品已发放至您的余额，可用于购物消费"
                }

                else -> "奖品已发放"
            }
        } catch (e: Throwable) {
        }

        initClick()
        viewBinding.tvNotificationBottomTip.setNotificationType(BottomNotificationType.TYPE_MACHINE_BUY)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // Only an explicit false from the viewer lets super close the page, so a null imageWatcher
        // also skips super. The exit animation override runs on every back press either way.
        if (imageWatcher?.handleBackPressed() == false) {
            super.onBackPressed()
        }
        overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
    }
}
