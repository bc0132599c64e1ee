/*
 * Plays a Lottie overlay and turns taps on fixed fractional regions of the animation view into
 * button actions, each region live only in its own frame window. Construction inflates the layout,
 * pins playback to resting frame 36, installs an update listener and a touch listener, and posts a
 * load of data.json that resizes the view to screen width at the composition's aspect ratio.
 * playOpenAnimation fades the mask in and runs frames 36 to 111, and playCloseAnimation fades it
 * out and goes back to frame 36. The DOWN point kept in clickX and clickY is compared with the UP
 * point to tell a tap from a drag.
 */
package cc.topop.gacha.ui.ixrino.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGachaLottieViewBinding
import com.airbnb.lottie.LottieCompositionFactory

class GachaLottieView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding: ItemGachaLottieViewBinding

    /**
     * Receives the button callbacks through safe calls, so while it is null the matching taps are
     * still consumed but nothing is notified.
     */
    var mOnLottieViewButtonClickListener: OnLottieViewButtonClickListener? = null
    /**
     * Position of the last ACTION_DOWN in the animation view's own coordinates, read again on
     * ACTION_UP to measure how far the finger moved.
     */
    private var clickX: Float = 0F
    private var clickY: Float = 0F

    init {
        TLog.d(
            "viewBinding_log",
            this.javaClass.getSimpleName() + " binding created (ViewGroup Merge)"
        )
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        // The two-argument inflate adds the layout's views straight into this view, and binding
        // must be set before setupView, which reads it throughout.
        binding = ItemGachaLottieViewBinding.inflate(inflater, this)
        setupView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupView() {
        // Only queues the composition load, which runs after construction returns, so the frame
        // settings below are applied before any composition is set.
        postLoadLottieData()
        Log.d("frame——value", binding.lottieView.minFrame.toString())
        // Min and max both at 36 hold the view on its resting frame with no looping until
        // playOpenAnimation widens the range.
        binding.lottieView.setMinAndMaxFrame(36, 36)
        binding.lottieView.loop(false)
        // Frames 37 to 72 play at 1.5x speed. Only frame 73 itself triggers the second branch,
        // which restores speed 1 and calls setMinAndMaxFrame with 74 and 111.
        binding.lottieView.addAnimatorUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            if (binding.lottieView.frame < 73 && binding.lottieView.frame > 36) {
                binding.lottieView.speed = 1.5f//加速播放
            } else if (binding.lottieView.frame == 73) {
                binding.lottieView.speed = 1f
                binding.lottieView.setMinAndMaxFrame(74, 111)
            }
            Log.d(
                "anim",
                "anim value = ${animation.animatedValue},fram = ${binding.lottieView.frame},maxFram= ${binding.lottieView.maxFrame}" +
                        ",minFram = ${binding.lottieView.minFrame}"
            )
        }
        // All hit tests compare event.x and event.y, relative to the animation view, with
        // fractions of its current width and height.
        binding.lottieView.setOnTouchListener { v, event ->
            Log.d("touch", "clickX =$clickX ,clickY = $clickY,  x = ${event.x} , y = ${event.y}" + ", width = ${binding.lottieView.width} , height =${binding.lottieView.height}")
            when (event.action) {
                // Returning true here claims the gesture so that its ACTION_UP is delivered to
                // this listener.
                MotionEvent.ACTION_DOWN -> {
                    clickX = event.x
                    clickY = event.y
                    return@setOnTouchListener when {
                        // Home-screen regions (draw, rule, more) count only at frame 37 or
                        // earlier, and dialog regions (commit, content, close) only from 40 to
                        // 111, so at frames 38 and 39 nothing matches and overlapping areas stay
                        // apart, such as the more button and the commit bar, which both cover part
                        // of the lower right.
                        isDrawButtonClick(event) && binding.lottieView.frame <= 37 -> true
                        isSeeRuleButtonClick(event) && binding.lottieView.frame <= 37 -> true
                        isMoreButtonClick(event) && binding.lottieView.frame <= 37 -> true
                        isCommitButtonClick(event)
                                && binding.lottieView.frame >= 40
                                && binding.lottieView.frame <= 111 -> true
                        isContentClick(event)
                                && binding.lottieView.frame >= 40
                                && binding.lottieView.frame <= 111 -> true
                        isCloseButtonClick(event)
                                && binding.lottieView.frame >= 40
                                && binding.lottieView.frame <= 111 -> true
                        else -> false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    Log.d(
                        "touch", "math abs x = ${Math.abs(event.x - clickX)} , " + "math abs y = ${Math.abs(event.y - clickY)}"
                    )
                    // A tap counts only if the finger moved under 100 pixels on each axis: DOWN at
                    // (200, 300) and UP at (260, 390) gives 60 and 90 and is handled, while UP at
                    // (310, 300) gives 110 and returns false.
                    if (Math.abs(event.x - clickX) < 100 && Math.abs(event.y - clickY) < 100) {
                        return@setOnTouchListener when {
                            isDrawButtonClick(event) && binding.lottieView.frame <= 37 -> {
                                Log.d("touch", "点击了按钮")
                                Log.d(
                                    "frame——value", "current fram = ${binding.lottieView.frame}"
                                )
                                true
                            }
                            isSeeRuleButtonClick(event) && binding.lottieView.frame <= 37 -> {
                                Log.d("touch", "规则详情")
                                mOnLottieViewButtonClickListener?.onSeeRuleButtonClick()
                                true
                            }
                            isMoreButtonClick(event) && binding.lottieView.frame <= 37 -> {
                                Log.d("touch", "获取更多")
                                mOnLottieViewButtonClickListener?.onMoreButtonClick()
                                true
                            }
                            isCommitButtonClick(event)
                                    && binding.lottieView.frame >= 40
                                    && binding.lottieView.frame <= 111 -> {
                                Log.d("touch", "点击了确定按钮")
                                mOnLottieViewButtonClickListener?.onCommitButtonClick()
                                true
                            }
                            isContentClick(event)
                                    && binding.lottieView.frame >= 40
                                    && binding.lottieView.frame <= 111 -> {
                                Log.d("touch", "点击了空白关闭动画窗口")
                                // Tapping the content band closes the overlay the same way the
                                // close button does.
                                playCloseAnimation()
                                true
                            }
                            isCloseButtonClick(event)
                                    && binding.lottieView.frame >= 40
                                    && binding.lottieView.frame <= 111 -> {
                                Log.d("touch", "点击了关闭按钮")
                                playCloseAnimation()
                                true
                            }
                            else -> false
                        }
                    } else {
                        return@setOnTouchListener false
                    }
                }
            }
            // Reached only for actions other than DOWN and UP, such as MOVE, which are never
            // consumed.
            false
        }
    }

    private fun isContentClick(event: MotionEvent) =
        isInRegion(event, 0.01f, 0.99f, 0.15f, 0.36f)

    private fun isCloseButtonClick(event: MotionEvent) =
        isInRegion(event, 0.87f, 0.95f, 0.32f, 0.36f)

    private fun isCommitButtonClick(event: MotionEvent) =
        isInRegion(event, 0.04f, 0.95f, 0.89f, 0.94f)

    private fun isSeeRuleButtonClick(event: MotionEvent) =
        isInRegion(event, 0.8f, 0.95f, 0.77f, 0.84f)

    private fun isDrawButtonClick(event: MotionEvent) =
        isInRegion(event, 0.28f, 0.66f, 0.79f, 0.92f)

    private fun isMoreButtonClick(event: MotionEvent) =
        isInRegion(event, 0.8f, 0.95f, 0.86f, 0.94f)

    /**
     * True only while the frame is exactly 36, the resting frame set by setupView and
     * playCloseAnimation.
     */
    fun isAtStartFrame() = binding.lottieView.frame == 36

    /**
     * Region edges are fractions of the animation view's current size and the test is strict. With
     * width 1080 and height 2000 the draw button spans x 302.4 to 712.8 and y 1580 to 1840, so a
     * touch exactly on an edge misses. Before layout, width and height are 0 and no region can
     * match.
     */
    private fun isInRegion(
        event: MotionEvent,
        percentLeft: Float,
        percentRight: Float,
        percentTop: Float,
        percentBottom: Float,
    ): Boolean {
        val velocity = binding.lottieView.width
        val velocity1 = binding.lottieView.height
        val rectF = RectF(
            percentLeft * velocity,
            percentTop * velocity1,
            percentRight * velocity,
            percentBottom * velocity1
        )
        return event.x > rectF.left && event.y > rectF.top
                && event.x < rectF.right && event.y < rectF.bottom
    }

    private fun postLoadLottieData() {
        // Posted to flContent's queue so the work runs after the constructor. flContent's layout
        // params must be ConstraintLayout.LayoutParams and the animation view's must be
        // FrameLayout.LayoutParams, or the casts throw ClassCastException.
        binding.flContent.post {
            val layoutParams = binding.flContent.layoutParams as ConstraintLayout.LayoutParams

            binding.lottieView.setImageAssetsFolder("images")
            var compositionTask = LottieCompositionFactory.fromAsset(context, "data.json")

            compositionTask.addListener { lottieComposition ->
                Log.d("COMPOSITION", " DATA -> $lottieComposition")
                Log.d("COMPOSITION", " DATA -> ${lottieComposition.toString()}")
                binding.lottieView.setComposition(lottieComposition)

                Log.d(
                    "size", "size_width = ${layoutParams.width} , height = ${layoutParams.height}"
                )
                layoutParams.width = DensityUtil.getScreenW(context)
                // Height keeps the composition's aspect ratio at full screen width using integer
                // division: bounds of 750 by 1334 on a 1080-pixel screen give 1334 * 1080 / 750 =
                // 1920, and that same size is then copied onto the animation view.
                layoutParams.height = lottieComposition.bounds.height() * DensityUtil.getScreenW(context) / lottieComposition.bounds.width()
                (binding.lottieView.layoutParams as FrameLayout.LayoutParams).width = layoutParams.width
                (binding.lottieView.layoutParams as FrameLayout.LayoutParams).height = layoutParams.height

                Log.d(
                    "size",
                    "size_width = ${layoutParams.width} , height = ${layoutParams.height}"
                )
                Log.d("COMPOSITION", " BOUNDS  -> width ${lottieComposition.bounds.width()} " + ",height = ${lottieComposition.bounds.height()}")
            }
        }
    }

    fun setAssetBitmap(bitmap: Bitmap) {
        // Swaps the image asset with id image_6 in the composition for the given bitmap.
        binding.lottieView.updateBitmap("image_6", bitmap)
    }

    fun playOpenAnimation() {
        binding.vMaskBg.animate().apply {
            alpha(0.5f)
            duration = 300
        }.start()
        binding.lottieView.setImageAssetsFolder("images")
        // Frames 36 to 111 loop. The update listener then speeds up frames 37 to 72 and, at frame
        // 73, narrows the loop to 74 to 111, so later loops never return to the opening frames.
        binding.lottieView.setMinAndMaxFrame(36, 111)
        binding.lottieView.loop(true)
        binding.lottieView.playAnimation()
    }

    fun playCloseAnimation() {
        binding.vMaskBg.animate().apply {
            alpha(0f)
            duration = 300
        }.start()
        // Pinning min and max to 36 without looping brings the view back to the resting frame,
        // where isAtStartFrame is true and the home-screen regions are live again.
        binding.lottieView.setMinAndMaxFrame(36, 36)
        binding.lottieView.loop(false)
        binding.lottieView.playAnimation()
        mOnLottieViewButtonClickListener?.onShowFirstFrame()
    }
}
