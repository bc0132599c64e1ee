/*
 * Hosts the beginner gacha machine screen: it inflates its layout, measures after the first layout
 * pass how far the pig must travel, and wires up the play button. A tap plays the button sound,
 * spins the button and notifies mPlayListener. jumpPig animates the pig over transYDistance, and
 * when that animation ends it moves the pig to the bottom of the child order and then calls back.
 * setData passes the free machine and the image click listener to the embedded info view.
 */
package cc.topop.gacha.ui.noob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import gacha.view.CardAnimator
import gacha.view.GachaSoundPlayer
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.NoobGachaMachineBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener

class NoobGachaMachineLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: NoobGachaMachineBinding
    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
    }

    var mPigView: ImageView? = null

    val animUtils = CardAnimator()

    init {
        val inflater = LayoutInflater.from(context)
        binding = NoobGachaMachineBinding.inflate(inflater, this, true)
        mPigView = findViewById(R.id.iv_pig)
        // Views have no positions until they are laid out, so the gap between the two marker views
        // is read in a posted task. Until that task runs, transYDistance stays 0.
        post {
            transYDistance = (binding.viewRotatePigLastBottom.top - binding.viewRotatePigBeforeTop.top)
        }

        binding.ivPlayBtn.setOnClickListener {
            GachaSoundPlayer.playAudio(GachaSoundPlayer.getButtonTriggerAudio())
            animUtils.playRotateAnimation(binding.ivPlayBtn) {
            }
            mPlayListener?.onPlay()
        }
    }

    // Re-adds the pig view as the first child, so it is drawn beneath its siblings.
    fun bringPigToFront(isPlaying: Boolean) {
        binding.layout.removeView(mPigView)
        binding.layout.addView(mPigView, 0)
    }

    fun jumpPig(jumpResult: () -> Unit) {
        // Uses the distance measured in init, so a jump started before the first layout pass
        // animates over 0.
        animUtils.playEntryAnimation(mPigView!!, transYDistance) {
            bringPigToFront(true)
            jumpResult.invoke()
        }
    }

    var transYDistance = 0

    var mIImageListClickListener: IImageListClickListener? = null

    fun setData(mNoobMachine: NoobMachine) {
        var freeMachineLayout = mNoobMachine.free_machine
        if (freeMachineLayout != null) {
            // The listener is copied at call time, so it must be assigned before setData for the
            // info view to receive it.
            binding.machineLayoutInfo.mIImageListClickListener = mIImageListClickListener
            binding.machineLayoutInfo.bindMachine(freeMachineLayout)
        }
    }

    var mPlayListener: PlayListener? = null
}
