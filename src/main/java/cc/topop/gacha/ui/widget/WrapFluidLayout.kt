/*
 * Wraps a FluidLayout and fills it with one inflated item view per element of a data list, using
 * caller-supplied lambdas for the item layout, its TextView and each element's text. The list and
 * the child views stay index-aligned: each child carries its index in the tag_fluid_item_index
 * tag, and removeInnerViewAt renumbers those tags after a removal. A click selects the tapped
 * item, can clear the previous one, and reports index, element and view to mItemClickListener.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cc.topop.gacha.R

/**
 *@Description  流式布局打包
 */
class WrapFluidLayout<ItemType> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

        private var mFluidLayout: FluidLayout? = null

        /**
         * Holds the very list last passed to setDataList, not a copy, so addData and
         * removeInnerViewAt change the caller's list too.
         */
        private var mPreDataList: ArrayList<ItemType>? = null

        /**
         * When true, every item starts selected and a click never clears the previous selection.
         */
        var mIsDefaultAllSelected = false
        var mSetPreUnSelected = true

        init {
            LayoutInflater.from(context).apply {
                mFluidLayout = inflate(R.layout.layout_fluid_layout, this@WrapFluidLayout, false) as FluidLayout
                addView(mFluidLayout)
            }
        }

        fun addData(
            data: ItemType,
            inflateViewLayoutIdListener: () -> Int,
            findTextViewListener: (View) -> TextView,
            getTextByItemTypeListener: (ItemType) -> String,
            onItemBound: ((view: View, position: Int, data: ItemType) -> Unit)? = null,
            canClicked: Boolean? = true
        ) {
            // An empty list is also swapped for a fresh one, and the rebuild below then uses that
            // new list.
            if (mPreDataList.isNullOrEmpty()) mPreDataList = ArrayList()
            mPreDataList?.let {
                // Duplicates by equals are ignored; otherwise the element is appended and every
                // item view is rebuilt, not just the new one.
                if (!it.contains(data)) {
                    mPreDataList?.add(data)
                    setDataList(
                        it, inflateViewLayoutIdListener, findTextViewListener, getTextByItemTypeListener, onItemBound,
                        canClicked
                    )
                }
            }
        }

        fun getDataList() = mPreDataList

        // 获取内部的某个 viewItem 的 index
        fun getInnerViewIndex(viewGroup: ViewGroup) = mFluidLayout?.indexOfChild(viewGroup)

        // 移除 内部的某个 viewItem
        fun removeInnerViewAt(position: Int) {
            mFluidLayout?.removeViewAt(position)
            mPreDataList?.removeAt(position)
            mFluidLayout?.let { layout ->
                for (i in position until layout.childCount) {
                    layout.getChildAt(i).setTag(R.id.tag_fluid_item_index, i)
                }
            }
        }

        fun selectTargetView(
            data: ItemType, beanFilterListener: (ItemType, ItemType) -> Boolean,
            findTextViewListener: (View) -> TextView, select: Boolean
        ) {
            // Relies on child i matching list element i; every element the filter matches gets its
            // view and TextView set to select.
            mPreDataList?.forEachIndexed { i, mPreData ->
                if (beanFilterListener.invoke(mPreData, data)) {
                    val childView = mFluidLayout?.getChildAt(i)
                    childView?.let { view ->
                        view.isSelected = select
                        findTextViewListener.invoke(view).isSelected = select
                    }
                }
            }
        }

        fun setDataList(
            dataList: ArrayList<ItemType>,
            inflateViewLayoutIdListener: () -> Int,
            findTextViewListener: (View) -> TextView,
            getTextByItemTypeListener: (ItemType) -> String,
            onItemBound: ((view: View, position: Int, data: ItemType) -> Unit)? = null,
            canClicked: Boolean? = true
        ) {
            mFluidLayout?.removeAllViews()
            mPreDataList = dataList
            dataList.forEachIndexed { index, itemType ->
                val viewItem = LayoutInflater.from(context)
                    .inflate(inflateViewLayoutIdListener.invoke(), mFluidLayout, false)
                // The click handler reads this tag at click time rather than the loop index, so it
                // stays correct after removeInnerViewAt renumbers.
                viewItem.setTag(R.id.tag_fluid_item_index, index)
                viewItem.isSelected = mIsDefaultAllSelected
                val selectTxtView = findTextViewListener.invoke(viewItem)
                selectTxtView.text = getTextByItemTypeListener.invoke(itemType)
                selectTxtView.isSelected = mIsDefaultAllSelected
                onItemBound?.invoke(viewItem, index, dataList[index])
                if (canClicked == true) {
                    viewItem.setOnClickListener { clickedView ->
                        val index = viewItem.getTag(R.id.tag_fluid_item_index) as Int
                        mFlowChildPreSelectedPos.let {
                            // The click is handled only while the stored previous position is
                            // inside the current child range; with 3 children, a stored 4 drops
                            // the click.
                            if (it >= 0 && it < (mFluidLayout?.childCount ?: 0)) {
                                if (!mIsDefaultAllSelected && mSetPreUnSelected) {
                                    mFluidLayout?.getChildAt(mFlowChildPreSelectedPos)?.let { childAt ->
                                        childAt.isSelected = false
                                        findTextViewListener.invoke(childAt).isSelected =
                                            false
                                    }
                                }

                                // 选中状态的设置
                                findTextViewListener.invoke(clickedView).isSelected = true
                                clickedView.isSelected = true
                                mPreDataList?.get(index)?.let { data ->
                                    mItemClickListener?.invoke(index, data, clickedView)
                                }

                                // Remembered so the next click can clear this item when
                                // mSetPreUnSelected is set.
                                mFlowChildPreSelectedPos = index
                            }
                        }
                    }
                }

                mFluidLayout?.addView(viewItem)
            }
        }

        /**
         * Starts at 0, so the first click clears item 0 when deselecting is enabled.
         */
        private var mFlowChildPreSelectedPos = 0
        var mItemClickListener: ((index: Int, data: ItemType, view: View) -> Unit)? = null

    }
