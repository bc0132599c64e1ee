/*
 * Header card for the box the similar list is based on. It inflates its own binding into itself,
 * shows the cover, name and price given to setData, and opens that box's detail page when tapped.
 * The click reads mBox at tap time, so it always follows the latest setData call.
 */
package cc.topop.gacha.ui.mine.collection.view

import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.RelateBox
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemYifanRelateHeadBinding

class YiFanRelateHeadView(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(
    context,
    attributeSet
) {

    var mBox: RelateBox? = null

    val binding: ItemYifanRelateHeadBinding

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        // Attaching to this view makes the inflated layout its child.
        binding = ItemYifanRelateHeadBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.layout.setOnClickListener(::openDetail)
    }

    private fun openDetail(v: View) {
        // Without a box (or its display type) this opens the detail page with id 0 as a normal box.
        DIntent.showYiFanDetailActivity(context, mBox?.id ?: 0L, mBox?.displayType ?: BoxDisplayType.BOX_NOMAL)
    }

    /**
     * A null box clears mBox but leaves the previously shown cover, name and price on screen.
     */
    fun setData(box: RelateBox?) {
        mBox = box
        box?.let {
            LoadImageUtils.loadImage(binding.ivCover, it.cover.orEmpty())
            binding.titleText.text = it.name
            binding.priceText.text = ConvertUtil.convertPrice(it.price)
        }
    }

}
