/*
 * Moves the given paged grid layout manager back one page with a smooth scroll on every click.
 */
package cc.topop.gacha.ui.post.view

import android.view.View

import com.sobot.chat.widget.horizontalgridpage.PagerGridLayoutManager

class PreviousPageClickListener(
    private val layoutManager: PagerGridLayoutManager,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        layoutManager.smoothPrePage()
    }
}
