/*
 * One home navigation cell. bindNavIcon sets the icon and title and, for the check-in cell,
 * subscribes to CheckInEvent on RxBus to toggle a red-dot tip. The subscription is held in
 * disposable, replaced on every rebind, and disposed when the view leaves the window.
 */
package cc.topop.gacha.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.Disposable
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CheckInEvent
import cc.topop.gacha.bean.responsebean.NavIcon
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemHomeButtonItemItemBinding

class HomeButtonItemView(context: Context, attris: AttributeSet? = null) : ConstraintLayout(context, attris) {
    private val binding = ItemHomeButtonItemItemBinding.inflate(LayoutInflater.from(context), this).also {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
    }
    var disposable: Disposable? = null

    var hasCheckInView = false //是否需要签到红点

    //数据绑定
    fun bindNavIcon(mNavIcon: NavIcon, hasCheckInView: Boolean) {
        this.hasCheckInView = hasCheckInView
        // The local check-in icon is used only when there is no image URL and this is the check-in
        // cell. Otherwise the given image is loaded.
        if (mNavIcon.image == null && hasCheckInView) {
            binding.ivImage.setImageResource(R.mipmap.gacha_icon_sign_in)
        } else {
            LoadImageUtils.loadImage(binding.ivImage, mNavIcon.image)
        }
        binding.text.text = mNavIcon.title
        // Disposes the previous subscription so rebinding the same view keeps at most one
        // listener.
        disposable?.dispose()
        disposable = null
        if (hasCheckInView) {
            disposable = RxBus.getDefault()?.toObservable(CheckInEvent::class.java)?.subscribe { event ->
                this@HomeButtonItemView.let { cell ->
                    if (hasCheckInView) {
                        // A checked-in event hides the tip and any other event shows it. Until the
                        // first event arrives, the tip keeps whatever visibility the layout gave
                        // it.
                        if (event.isCheckIn) {
                            cell.binding.checkInTip.visibility = GONE
                        } else {
                            cell.binding.checkInTip.visibility = VISIBLE
                        }
                    }
                }
            }
        }
    }

    //生命周期绑定
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
