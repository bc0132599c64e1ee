package cc.topop.gacha.common.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R

/**
 * The recommend list's gaps: a [GridItemDecoration] whose colour is given as a colour resource.
 * Made with only a context it has the recommend page's look: a header at position 0, columns
 * separated, small gaps in the page's light background colour.
 */
class GridItemDecorationForGachaRecommend private constructor(private val decoration: GridItemDecoration) :
    RecyclerView.ItemDecoration() {

    constructor(context: Context?) : this(
        Builder(context)
            .setHead(true)
            .setHor(true)
            .color(R.color.bg_home_page_light)
            .size(context?.resources?.getDimension(R.dimen.gacha_space_small_x)?.toInt() ?: 0)
            .decorationBuilder
            .build()
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        decoration.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDraw(c, parent, state)
    }

    class Builder(private val context: Context?) {
        internal val decorationBuilder = GridItemDecoration.Builder(context)

        fun setHead(head: Boolean): Builder = apply { decorationBuilder.setHead(head) }

        fun setHor(hor: Boolean): Builder = apply { decorationBuilder.setHor(hor) }

        fun size(size: Int): Builder = apply { decorationBuilder.size(size) }

        /** [colorRes] is a colour resource id. */
        fun color(colorRes: Int): Builder = apply {
            decorationBuilder.color(context?.let { ContextCompat.getColor(it, colorRes) } ?: 0)
        }

        fun build(): GridItemDecorationForGachaRecommend = GridItemDecorationForGachaRecommend(decorationBuilder.build())
    }
}
