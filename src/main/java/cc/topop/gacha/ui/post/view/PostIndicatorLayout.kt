/*
 * Shows a set of small indicator cells as child views of a LinearLayout, with one cell using the
 * selected drawable and the others using the unselected one. The constructor reads cell size,
 * spacing, colors and a solid flag from styled attributes. It then builds both drawables from the
 * final cell size. resetIndicators and resetIndicatorsByCount rebuild the children, while
 * updateSelection only swaps backgrounds on the children already present. Size and margin changes
 * affect only cells added afterwards.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

class PostIndicatorLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    val TAG = "PostIndicatorLayout"

    /**
     * Cell width in pixels. init replaces this default with the dp_6 dimension, and select_size
     * overrides both width and height.
     */
    var defaultHeightWidth: Int = 6
    var defaultCellHeight: Int = 6
    /**
     * Applied to all four sides of each cell, so neighbouring cells sit two margins apart. init
     * sets it from dp_4 unless the space attribute is given.
     */
    var margin: Int = 4
    /**
     * Number of items per cell in resetIndicators; overwritten on every call there.
     */
    private var groupCount: Int = 3

    /**
     * Shared by every selected cell and rebuilt only by buildDrawables.
     */
    var selectDrawable: Drawable? = null
    var unSelectDrawable: Drawable? = null


    init {
        defaultHeightWidth = context.resources.getDimension(R.dimen.dp_6).toInt()
        defaultCellHeight = context.resources.getDimension(R.dimen.dp_6).toInt()
        margin = context.resources.getDimension(R.dimen.dp_4).toInt()
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.PostIndicatorLayout
        )
        // A color of 0 is treated as unset below, so an explicitly transparent color also falls
        // back to the fixed default.
        var selectColor =
            ta.getColor(R.styleable.PostIndicatorLayout_select_color, 0)
        var unSelectColor =
            ta.getColor(R.styleable.PostIndicatorLayout_unselect_color, 0)

        // -1 marks the attribute as absent; setCellSize and the space check both skip that value.
        val size = ta.getDimension(
            R.styleable.PostIndicatorLayout_select_size,
            -1f
        )

        val space = ta.getDimension(
            R.styleable.PostIndicatorLayout_space,
            -1f
        )

        val solid = ta.getBoolean(R.styleable.PostIndicatorLayout_solid, false)

        if (selectColor == 0)
            selectColor = Color.parseColor("#FFD67A")

        if (unSelectColor == 0)
            unSelectColor = Color.parseColor("#979797")


        // Must run before buildDrawables so the corner radii use the final cell size. For example,
        // select_size 10px gives 10x10 cells with radius 10.
        setCellSize(size)
        if (space != -1f) {
            margin = space.toInt()
        }
        ta.recycle()
        buildDrawables(solid, unSelectColor, selectColor)
    }


    /**
     * Shows one cell per group of groupSize items, rounding up: listSize 7 with groupSize 3 gives
     * 3 cells, and 6 gives 2. A null or zero listSize yields 0 cells, and the existing children
     * are then left as they are instead of cleared. A selectedIndex outside the cell range leaves
     * every cell unselected.
     */
    fun resetIndicators(listSize: Int?, selectedIndex: Int, groupSize: Int) {
        this.groupCount = groupSize
        val newGroupCount = if (listSize == null) {
            0
        } else if (listSize % groupCount == 0) {
            listSize / groupCount
        } else {
            listSize / groupCount + 1
        }

        TLog.d(TAG, "listSize = ${listSize} ,groupCount = ${newGroupCount}")
        if (newGroupCount > 0) {
            removeAllViews()
            for (position in 0 until newGroupCount) {
                TLog.d(TAG, "addview position = $position")
                val view = View(context)
                if (position == selectedIndex) {
                    view.background = selectDrawable

                } else {
                    view.background = unSelectDrawable
                }

                // Size and margin are read at this point, so later setCellSize or setSpace calls
                // do not resize cells already added.
                val layoutParams = LayoutParams(defaultHeightWidth, defaultCellHeight)
                layoutParams.topMargin = margin
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
                layoutParams.bottomMargin = margin
                addView(view, layoutParams)
            }
        }
    }

    /**
     * Builds cells the same way as resetIndicators, but count is the number of cells directly. A
     * null or non-positive count returns early and keeps the current children.
     */
    fun resetIndicatorsByCount(count: Int?, selectedIndex: Int = 0) {
        if (count == null || count <= 0) return
        removeAllViews()
        for (position in 0 until count) {
            TLog.d(TAG, "addview position = $position")
            val view = View(context)
            if (position == selectedIndex) {
                view.background = selectDrawable
            } else {
                view.background = unSelectDrawable
            }
            val layoutParams = LayoutParams(defaultHeightWidth, defaultCellHeight)
            layoutParams.topMargin = margin
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
            layoutParams.bottomMargin = margin
            addView(view, layoutParams)
        }
    }

    /**
     * The selected corner radius comes from defaultHeightWidth and the unselected one from
     * defaultCellHeight, both read at call time. With solid false, the unselected cell is a white
     * fill with a dp_1 outline in unSelectColor instead of a filled shape.
     */
    fun buildDrawables(solid: Boolean, unSelectColor: Int, selectColor: Int) {
        this.selectDrawable =
            SimpleDrawable().setCornerRadius(defaultHeightWidth.toFloat()).setSolid(selectColor).build()
        if (solid) {
            unSelectDrawable = SimpleDrawable().setCornerRadius(defaultCellHeight.toFloat())
                .setSolid(unSelectColor).build()
        } else {
            unSelectDrawable = SimpleDrawable().setCornerRadius(defaultCellHeight.toFloat())
                .setSolid(Color.WHITE)
                .setStroke(resources.getDimension(R.dimen.dp_1).toInt(), unSelectColor)
                .build()
        }
    }


    /**
     * Only restyles existing children, so it follows a reset call. Any exception thrown here is
     * swallowed, and the loop stops at that point.
     */
    fun updateSelection(position: Int) {
        try {
            for (index in 0 until childCount) {
                TLog.d(TAG, "getview position = $position ,index =$index")
                getChildAt(index).apply {
                    this.background = if (position == index) selectDrawable else unSelectDrawable
                }
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * -1 keeps the current size; any other value sets both width and height. Existing drawables
     * and cells keep their old size until buildDrawables and a reset are called.
     */
    fun setCellSize(size: Float) {
        if (size != -1f) {
            this.defaultHeightWidth = size.toInt()
            this.defaultCellHeight = size.toInt()
        }
    }

    fun setSpace(space: Int) {
        this.margin = space
    }
}
