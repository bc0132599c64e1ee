/*
 * Builds plain footer views for lists, each as wide as the screen and filled with the app
 * background colour; two variants add a thin divider line at the top.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cc.topop.gacha.R

object FootViewFactory {

    /**
     * With a null context the view is created without layout params or a background, so its parent
     * decides its size.
     */
    fun createFootView(context: Context?, height: Int): View {
        val view = View(context)
        if (context != null) {
            // Full screen width. height is in pixels.
            view.layoutParams = ViewGroup.LayoutParams(
                DensityUtil.getScreenW(context),
                height
            )
            view.setBackgroundColor(context.resources.getColor(R.color.gacha_color_bg))
        }
        return view
    }

    fun createFootViewForTopBlackLine(context: Context?): View {
        // Requires a non-null context; a null context throws at this line.
        val parentView = FrameLayout(context!!)
        parentView.layoutParams = ViewGroup.LayoutParams(
            DensityUtil.getScreenW(context),
            context.resources.getDimension(R.dimen.dp_83).toInt()
        )
        parentView.setBackgroundColor(context.resources.getColor(R.color.gacha_color_bg))

        //分割线
        val layoutParams = FrameLayout.LayoutParams(
            DensityUtil.getScreenW(context),
            context.resources.getDimensionPixelSize(R.dimen.line_border_x)
        )

        // The divider gets the default FrameLayout gravity, so it sits at the top-left and spans
        // the full width.
        val line = View(context)
        line.layoutParams = layoutParams
        line.setBackgroundColor(context.resources.getColor(R.color.gacha_interal_line))
        parentView.addView(line)


        return parentView
    }
    /**
     * Same layout as the top-line footer, but with dp_200 of height instead of dp_83.
     */
    fun createFootViewYiFan(context: Context?): View {
        val parentView = FrameLayout(context!!)
        parentView.layoutParams = ViewGroup.LayoutParams(
            DensityUtil.getScreenW(context),
            context.resources.getDimension(R.dimen.dp_200).toInt()
        )
        parentView.setBackgroundColor(context.resources.getColor(R.color.gacha_color_bg))

        //分割线
        val layoutParams = FrameLayout.LayoutParams(
            DensityUtil.getScreenW(context),
            context.resources.getDimensionPixelSize(R.dimen.line_border_x)
        )

        val line = View(context)
        line.layoutParams = layoutParams
        line.setBackgroundColor(context.resources.getColor(R.color.gacha_interal_line))
        parentView.addView(line)


        return parentView
    }
}
