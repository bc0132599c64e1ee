/*
 * Shrinks each TabLayout tab to its label's text width and adds 15dp margins on both sides. It
 * reaches the tab strip and each tab's text view through reflection on private fields. The work
 * runs in a posted Runnable, and the optional listener is told each tab's occupied width.
 */
package cc.topop.gacha.common.utils

import com.google.android.material.tabs.TabLayout
import android.widget.LinearLayout
import android.widget.TextView

object UIUtils {
    /**
     * 修改Tablayout的宽
     *
     * @param tablayout Tablayout布局实例
     * @param listener  每个tab设置完成后回调其占用宽度
     */
    @JvmStatic
    fun setTabLayoutIndicatorWidthWithTxtWidth(tablayout: TabLayout, listener: OnSetTabLayoutStyleSuccess?) {
        // Posting defers the work until the TabLayout has been laid out, so the labels usually
        // already have a real width.
        tablayout.post(object : Runnable {
            override fun run() {
                try {
                    // Reads private fields of the Material TabLayout by name. If a field is
                    // missing, the exception is caught and the tabs stay unchanged.
                    val declaredField = tablayout.javaClass.getDeclaredField("slidingTabIndicator")
                    declaredField.isAccessible = true
                    val mTabStrip = declaredField.get(tablayout) as LinearLayout
                    val dip2px = DensityUtil.dip2px(tablayout.context, 15f)
                    val count = mTabStrip.childCount
                    for (i in 0..count - 1) {
                        val tab = mTabStrip.getChildAt(i)
                        val textViewField = tab.javaClass.getDeclaredField("textView")
                        textViewField.isAccessible = true
                        val textview = textViewField.get(tab) as TextView
                        // Padding is cleared so that the tab's width matches the text width
                        // exactly.
                        tab.setPadding(0, 0, 0, 0)
                        var width = textview.width
                        // A zero width means the label has not been laid out. measure(0, 0) uses
                        // UNSPECIFIED specs, so measuredWidth is the text's natural width.
                        if (width == 0) {
                            textview.measure(0, 0)
                            width = textview.measuredWidth
                        }
                        val params = tab.layoutParams as LinearLayout.LayoutParams
                        // The width from the label replaces whatever width the strip assigned to
                        // the tab.
                        params.width = width
                        params.leftMargin = dip2px
                        params.rightMargin = dip2px
                        tab.layoutParams = params
                        tab.invalidate()
                        if (listener != null) {
                            // Called once per tab. For example, a 120px label with 30px margins on
                            // each side reports 180.
                            listener.onSuccess(width + params.leftMargin + params.rightMargin)
                        }
                    }
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * The reported width is in pixels and already includes both side margins.
     */
    interface OnSetTabLayoutStyleSuccess {
        fun onSuccess(width: Int)
    }
}
