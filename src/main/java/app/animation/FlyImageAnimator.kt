/*
 * Flies an image from a recorded screen rectangle onto a target view. The image view is first
 * sized and placed over the start rectangle and loaded with the photo. It then shrinks to 0.2
 * scale for 400 ms, and for a further 400 ms grows toward the target's size while moving to the
 * target's centre and fading out. Nothing happens when the target is null or the image view's
 * parent is not a View, and runCatching swallows any exception thrown during setup. A listener
 * hides the image view once the whole sequence ends.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import app.ui.gift.StartAnimViewData
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setLeftMarginCon
import cc.topop.gacha.common.expand.setTopMarginCon
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils

class FlyImageAnimator {

    fun startFlyAnimation(
        mStartAnimViewData: StartAnimViewData,
        viewWithoutRyvIndex1: View?,
        ivAnimView: ImageView,
        photoUrl: String?
    ) {


        //开始执行动画
        viewWithoutRyvIndex1?.let { targetView ->
            runCatching {

                // The start point is in screen coordinates, like toLocation and windowLocation, so
                // they can be subtracted from one another directly.
                val point = intArrayOf(mStartAnimViewData.x, mStartAnimViewData.y)
                val toLocation = IntArray(2)
                targetView.getLocationOnScreen(toLocation)
                //获取动画父容器的位置信息
                val windowLocation = IntArray(2)
                val group = ivAnimView.parent
                if (group is View) {
                    group.getLocationOnScreen(windowLocation)
                    // Converts the start point from screen to parent-local coordinates; for
                    // example, a start of (300, 800) with the parent at (0, 100) gives (300, 700).
                    val startX = point[0] - windowLocation[0]
                    val startY = point[1] - windowLocation[1]

                    ivAnimView.run {
                        // Assigning layoutParams back after changing width and height makes the
                        // view lay out again at the start rectangle's size.
                        layoutParams.run {
                            width = mStartAnimViewData.width
                            height = mStartAnimViewData.height
                            ivAnimView.layoutParams = this
                        }
                        x = startX.toFloat()
                        y = startY.toFloat()
                        alpha = 1f
                        scaleX = 1f
                        scaleY = 1f
                        setLeftMarginCon(startX)
                        setTopMarginCon(startY)
                        // Translations are reset because the move animation below runs
                        // translationX/Y from 0, and leftover values from an earlier flight would
                        // shift the start.
                        translationX = 0f
                        translationY = 0f
                        visible()
                    }

                    LoadImageUtils.loadImage(ivAnimView, photoUrl)
                    // 获取动画起始点的坐标
                    val startX2 = point[0] + mStartAnimViewData.width / 2f
                    val startY2 = point[1] + mStartAnimViewData.height / 2f

                    // 获取动画终止点的坐标
                    val endX = toLocation[0] + targetView.width / 2f
                    val endY = toLocation[1] + targetView.height / 2f

                    // 设置动画时间
                    val animTime = 400L

                    // 缩小动画
                    val scaleDownX = ObjectAnimator.ofFloat(ivAnimView, "scaleX", 1f, 0.2f)
                    val scaleDownY = ObjectAnimator.ofFloat(ivAnimView, "scaleY", 1f, 0.2f)

                    // 放大动画
                    val scaleUpX = ObjectAnimator.ofFloat(
                        ivAnimView,
                        "scaleX",
                        0.2f,
                        targetView.width.toFloat() / mStartAnimViewData.width
                    )
                    val scaleUpY = ObjectAnimator.ofFloat(
                        ivAnimView,
                        "scaleY",
                        0.2f,
                        targetView.height.toFloat() / mStartAnimViewData.height
                    )

                    // 移动动画
                    val translateX =
                        ObjectAnimator.ofFloat(ivAnimView, "translationX", 0f, endX - startX2)
                    val translateY =
                        ObjectAnimator.ofFloat(ivAnimView, "translationY", 0f, endY - startY2)

                    // 透明度动画
                    val alpha = ObjectAnimator.ofFloat(ivAnimView, "alpha", 1f, 0f)

                    // 创建动画集
                    val scaleDownSet = AnimatorSet().apply {
                        playTogether(scaleDownX, scaleDownY)
                        duration = animTime
                    }

                    val animatorSet = AnimatorSet().apply {
                        playTogether(scaleUpX, scaleUpY, translateX, translateY, alpha)
                        duration = animTime
                    }

                    // 创建最终的动画集合
                    val finalAnimatorSet = AnimatorSet().apply {
                        // playSequentially finishes the shrink before the grow, move and fade
                        // phase starts, for 800 ms in total.
                        playSequentially(scaleDownSet, animatorSet)
                        addListener(HideOnEndListener(ivAnimView))
                    }

                    // 开始动画
                    finalAnimatorSet.start()
                }
            }
        }
    }

    /**
     * Hides the image view with gone() when the whole sequence ends; the next call shows it again
     * with visible().
     */
    private class HideOnEndListener(private val imageView: ImageView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            imageView.gone()
        }
    }
}
