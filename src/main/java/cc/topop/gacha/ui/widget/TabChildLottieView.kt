/*
 * Wraps a Lottie view inflated from a view-binding layout and plays one tab icon's animation.
 * initAnim must run first: it picks an image folder and a JSON asset by tab index and loads the
 * composition asynchronously, attaching it when the task delivers. playAnim then runs it forward
 * at speed 2, and reset runs it backward at -2.5 from the current frame. setFrame, getFrame and
 * getMaxFrame let the caller read and move the frame position.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.databinding.LayoutTabChildLottieViewBinding
import com.airbnb.lottie.LottieCompositionFactory

class TabChildLottieView @JvmOverloads constructor(context: Context, set: AttributeSet?) :
        ConstraintLayout(context, set) {

    private val TAG = TabChildLottieView::class.java.name
    /**
     * Frame that initAnim places a tab at when it is the one selected by default, instead of
     * leaving it at its current frame.
     */
    private val defaultMaxFrame = 44
    private val defaultForwardSpeed = 2F
    /**
     * Negative, so playAnimation in reset runs the animation backwards, a little faster than the
     * forward 2F.
     */
    private val defaultReverseSpeed = -2.5F

    private val binding: LayoutTabChildLottieViewBinding

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")

        val inflater: LayoutInflater = LayoutInflater.from(context)
        // The two-argument inflate attaches the layout's views directly to this ConstraintLayout
        // as their parent.
        binding = LayoutTabChildLottieViewBinding.inflate(inflater, this)
        ApiService.Environment.environment

    }

    fun initAnim(tab: Int, isDefaultSelectedTab: Boolean, needResetFrame: Boolean = false) {
        // Tab indices 0 to 4 each map to their own asset folder and JSON file; any other value
        // loads nothing and leaves the previous composition in place.
        when (tab) {
            0 -> {
                binding!!.lottieView.setImageAssetsFolder("maintab_home")
                // The composition is loaded off the calling path; setComposition runs in the
                // listener only once the task has a result, which can be after initAnim has
                // returned.
                LottieCompositionFactory.fromAsset(
                    context,
                    "main_tab_home.json",
                ).addListener {
                    binding!!.lottieView.setComposition(it)
                }
            }

            1 -> {
                binding!!.lottieView.setImageAssetsFolder("maintab_sale")
                LottieCompositionFactory.fromAsset(
                    context,
                    "main_tab_sale.json",
                ).addListener {
                    binding!!.lottieView.setComposition(it)
                }
            }

            3 -> {
                binding!!.lottieView.setImageAssetsFolder("maintab_cabinet")
                LottieCompositionFactory.fromAsset(
                    context,
                    "main_tab_cabinet.json",
                ).addListener {
                    binding!!.lottieView.setComposition(it)
                }
            }

            2 -> {
                binding!!.lottieView.setImageAssetsFolder("maintab_post")
                LottieCompositionFactory.fromAsset(
                    context,
                    "main_tab_post.json",
                ).addListener {
                    binding!!.lottieView.setComposition(it)
                }
            }

            4 -> {
                binding!!.lottieView.setImageAssetsFolder("maintab_mine")
                LottieCompositionFactory.fromAsset(
                    context,
                    "main_tab_mine.json",
                ).addListener {
                    binding!!.lottieView.setComposition(it)
                }
            }
        }


        TLog.d(
                TAG,
                "maxFrame = ${binding.lottieView.maxFrame},default = $defaultMaxFrame , tab = $tab,isDefaultSelectedTab = $isDefaultSelectedTab"
        )

        if (isDefaultSelectedTab) {
            // Setting the frame does not play anything; it only moves the view straight to
            // defaultMaxFrame.
            binding!!.lottieView.frame = defaultMaxFrame
        }

    }

    fun playAnim() {
        TLog.e(TAG, "speed = ${binding.lottieView.speed}")
        binding.lottieView.speed = defaultForwardSpeed
        binding.lottieView.playAnimation()
    }

    fun reset() {
        binding.lottieView.speed = defaultReverseSpeed
        binding.lottieView.playAnimation()
    }


    fun setFrame(frame: Int) {
        TLog.e(TAG, "setFrame frame = $frame")
        binding!!.lottieView.frame = frame
    }


    fun getFrame(): Int {
        return binding!!.lottieView.frame
    }

    fun getMaxFrame(): Float {
        return binding!!.lottieView.maxFrame
    }
}
