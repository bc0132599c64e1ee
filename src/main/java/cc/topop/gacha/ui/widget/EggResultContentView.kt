/*
 * Lays out the products of an egg result either in one row or in two or three rows, and collects
 * what a click handler needs to browse them. setData groups the products by id, keeps the first
 * image of each group as a Uri in mUris, then hands slices of the grouped list to the row views.
 * Each row reports its image views back through a callback, and they are stored in mMapping under
 * their position in the grouped list. A click in any row goes to mChildeViewClickListener, which
 * passes the clicked view with mMapping and mUris to mOnItemClickListener.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.EggResultContentLayoutBinding
import kotlin.math.min

class EggResultContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: EggResultContentLayoutBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = EggResultContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val TAG = EggResultContentView::class.java.name

    /**
     * Keys are positions across all rows, so the first view of the second row comes after every
     * view of the first row.
     */
    private var mMapping = SparseArray<ImageView>()

    /**
     * Filled by setData with one Uri per product id, in the order groupBy first met the ids.
     */
    private var mUris = ArrayList<Uri>()

    var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: ImageView, mapping: SparseArray<ImageView>, uris: List<Uri>)
    }

    /**
     * Shared by all row views, so the outer listener gets the same mapping and Uri list whichever
     * row was clicked.
     */
    private var mChildeViewClickListener: EggResultItemSingleLineView.OnItemClickListener =
        object : EggResultItemSingleLineView.OnItemClickListener {
            override fun onItemClick(clickedView: ImageView) {
                mOnItemClickListener?.onItemClick(clickedView, mMapping, mUris)
            }
        }

    /**
     * Counts the entries of the list as given, not distinct ids: up to 3 gives the single row, 4
     * to 10 the first two multi rows, and above 10 all three.
     */
    fun getCurSingleViews(dataList: List<EggDetailResponseBean.ProductsBean>?,): ArrayList<EggResultItemSingleLineView>? {

        if (dataList == null) {
            return null
        }

        val views = ArrayList<EggResultItemSingleLineView>()

        if (dataList.size <= 3) {
            views.add(binding.viewSingleLine)
        } else {
            views.add(binding.viewMultiLineOne)
            views.add(binding.viewMultiLineTwo)
            if (dataList.size > 10) {
                views.add(binding.viewMultiLineThree)
            }
        }

        return views
    }

    fun setData(dataList: List<EggDetailResponseBean.ProductsBean>?) {

        // Pairs of id and every product with that id; its size is the number of distinct products
        // that decides all the row choices below.
        val productsMap = dataList?.groupBy { it.id }?.toList()
        productsMap?.let {
            val uris = it.filter { it.second.isNotEmpty() }
                .map { Uri.parse(it.second[0].image) }
            mUris.addAll(uris)
        }
        productsMap?.let {
            TLog.d(TAG, "dataListSize= ${it.size}")
            if (it.size <= 3) {
                binding.viewSingleLine.visibility = View.VISIBLE
                binding.conMultiContainer.visibility = View.GONE
                if (it.size == 1) {
                    // One product gets the dp_50 top and dp_30 bottom padding; two or three get
                    // dp_71 and dp_55.
                    binding.viewSingleLine.setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_50),0,resources.getDimensionPixelOffset(R.dimen.dp_30))
                }else {
                    binding.viewSingleLine.setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_71),0,resources.getDimensionPixelOffset(R.dimen.dp_55))
                }
                binding.viewSingleLine.mOnItemClickListener = mChildeViewClickListener
                binding.viewSingleLine.setData(it, isHitContainer = false, addResultViewCallBack = { index, iv ->
                    mMapping.put(index, iv)
                })
            } else {
                binding.viewSingleLine.visibility = View.GONE
                binding.conMultiContainer.visibility = View.VISIBLE
                // Both counts are half the size, capped at 5, so with more than 10 products the
                // first two rows hold 5 each.
                val isAverage = it.size % 2 == 0
                val curCountFirst = min(it.size / 2, 5)
                val curCountSecond = min(it.size / 2, 5)
                val resultListFirst: List<Pair<Int?, List<EggDetailResponseBean.ProductsBean>>>
                val resultListSecond: List<Pair<Int?, List<EggDetailResponseBean.ProductsBean>>>
                var resultListThree: List<Pair<Int?, List<EggDetailResponseBean.ProductsBean>>>? =
                    null
                // Both branches split alike: for 13 products the rows get indices 0 to 4, 5 to 9
                // and 10 to 12, so the third row holds everything beyond 10.
                if (it.size > 10) {
                    val threaValue = min(it.size, 10)
                    if (isAverage) {//10
                        resultListFirst = it.subList(0, curCountFirst)
                        resultListSecond = it.subList(curCountFirst, threaValue)
                        resultListThree = it.subList(threaValue, it.size)
                    } else {  //11
                        resultListFirst = it.subList(0, curCountFirst)
                        resultListSecond = it.subList(curCountFirst, threaValue)
                        resultListThree = it.subList(threaValue, it.size)
                    }
                } else {
                    // With 4 to 10 products an odd count puts the extra one in the first row: 9
                    // products split as 5 and 4, and 8 split as 4 and 4.
                    resultListFirst = if (isAverage) {//8
                        it.subList(0, curCountFirst)
                    } else {//9
                        it.subList(0, curCountFirst + 1)
                    }
                    resultListSecond = if (isAverage) {//8
                        it.subList(curCountSecond, it.size)
                    } else {//9
                        it.subList(curCountSecond + 1, it.size)
                    }
                }

                TLog.d(TAG, "dataListSize firstDataList${resultListFirst?.size }")
                TLog.d(TAG, "dataListSize secondDataList${resultListSecond?.size ?: null}")
                if (resultListFirst != null) {
                    binding.viewMultiLineOne.mOnItemClickListener = mChildeViewClickListener
                    binding.viewMultiLineOne.setData(
                        resultListFirst,
                        isHitContainer = true,
                        addResultViewCallBack = { index, iv ->
                            mMapping.put(index, iv)
                        }
                    )
                }

                if (resultListSecond != null) {
                    binding.viewMultiLineTwo.mOnItemClickListener = mChildeViewClickListener
                    // The offset shifts this row's indices past the first row, so with 5 in the
                    // first row the second row's index 0 is stored at key 5.
                    binding.viewMultiLineTwo.setData(
                        resultListSecond,
                        isHitContainer = true,
                        addResultViewCallBack = { index, iv ->
                            mMapping.put(index + resultListFirst.size, iv)
                        }
                    )
                }

                if (resultListThree != null) {
                    binding.viewMultiLineThree.mOnItemClickListener = mChildeViewClickListener
                    // Offsets by both earlier rows, so with 5 and 5 before it this row starts at
                    // key 10.
                    binding.viewMultiLineThree.setData(
                        resultListThree,
                        isHitContainer = true,
                        addResultViewCallBack = { index, iv ->
                            mMapping.put(index + resultListFirst.size + resultListSecond.size, iv)
                        }
                    )
                }
            }
        }
    }

}
