/*
 * Binds a mixed list whose rows are chosen by item type. init maps each type code to a layout,
 * onCreateDefViewHolder builds dedicated holders for the classify-box, product and record types,
 * and convert fills each row. highlightFirst and classifyBox are read on every product bind, while
 * showTags is read only when holders are created. Types -1 and -202 have layouts but no binding
 * logic.
 */
package app.yifan

import android.text.method.LinkMovementMethod
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.YifanDetailType
import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState
import cc.topop.gacha.bean.responsebean.BoxFanPaiItemData
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.bean.responsebean.YiFanRecord
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import ouqi.OuQiAdapter
import lorbebex.viewholder.ClassifyBoxViewHolder
import lorbebex.viewholder.ProductViewHolder
import lorbebex.viewholder.RecordViewHolder

/**
 * Multi-type list: each MultiItemEntity.itemType must have a layout registered in init, and types -201, 0
 * and 1 need the matching holders from onCreateDefViewHolder.
 */
class YiFanDetailAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {
    private val imageViews: SparseArray<ImageView> = SparseArray()
    var highlightFirst: Boolean = false
    var classifyBox: OuQiClassifyBox? = null
    /**
     * Applied only when product and record holders are created, so holders that already exist keep
     * the old value.
     */
    var showTags: Boolean = false

    /**
     * These type codes must match the entities' getItemType values; for example,
     * YiFanPostageHeadDesc reports -200 and YiFanRecommendTitleTip reports -202.
     */
    init {
        addItemType(0, R.layout.item_v4_lorbebex_product_list)
        addItemType(1, R.layout.item_v4_lorbebex_record)
        addItemType(-1, R.layout.item_yifan_foot)
        addItemType(-200, R.layout.item_postage_paw_desc)
        addItemType(
            -201,
            R.layout.item_v4_lorbebex_default_list_default
        )
        addItemType(YifanDetailType.TYPE_TITLE, R.layout.item_recommand_block_title)
        addItemType(-202, R.layout.item_recommand_block_title_tip)
        addItemType(-303, R.layout.item_box_fanpai_item)

    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item != null) {
            // Each branch also checks the item's runtime class, and where needed the holder's, so
            // a mismatch between type code and class leaves the row unbound instead of failing.
            when (item.itemType) {
                YifanDetailType.TYPE_TITLE -> {
                    OuQiAdapter.applyBlockTitle(helper, item, false)
                }

                -201 -> {
                    item?.let {
                        // The holder is a ClassifyBoxViewHolder only because onCreateDefViewHolder
                        // builds one for type -201.
                        if (it is OuQiClassifyBox && helper is ClassifyBoxViewHolder) {
                            helper.bindClassifyBox(it)
                        }
                    }
                }

                -202 -> {
                }

                -200 -> {
                    // A head with no desc hides the text view. LinkMovementMethod lets clickable
                    // spans inside desc respond to taps.
                    val tvPostageDesc = helper.getView<TextView>(R.id.tv_postage_paw_desc)
                    item?.run {
                        if (this is YiFanPostageHeadDesc) {
                            tvPostageDesc?.visibility = View.VISIBLE
                            desc?.let {
                                tvPostageDesc?.visibility = View.VISIBLE
                                tvPostageDesc?.text = it
                            } ?: run {
                                tvPostageDesc?.visibility = View.GONE
                            }
                            tvPostageDesc?.movementMethod = (LinkMovementMethod.getInstance())
                        } else {
                            tvPostageDesc?.visibility = View.GONE
                        }


                    }
                }

                0 ->
                    if (helper is ProductViewHolder) {
                        item?.let {
                            if (it is Product) {
                                // highlightFirst and classifyBox are read at bind time, so
                                // changing them takes effect on rows bound afterwards.
                                helper.bindProduct(highlightFirst, classifyBox, it)
                            }
                        }
                    }

                1 ->
                    if (helper is RecordViewHolder) {
                        item?.let {
                            if (it is YiFanRecord) {
                                helper.bindRecord(it)
                            }
                        }
                    }
                -303 -> {
                    if (item is BoxFanPaiItemData) {

                        helper.setText(R.id.tv_number, "${item.card_no}")
                        val ivFanPai = helper.getView<ImageView>(R.id.iv_product)
                        //根据状态显示图片
                        if (item.state == BoxFanPaiState.BOX_SOLD) {
                            LoadImageUtils.loadImage(
                                ivFanPai!!,
                                R.mipmap.gacha_icon_fanpai_item_sold
                            )

                        } else if (item.state == BoxFanPaiState.BOX_LOCK) {
                            LoadImageUtils.loadImage(
                                ivFanPai!!,
                                R.mipmap.gacha_icon_fanpai_item_lock
                            )

                        } else if (item.state == BoxFanPaiState.BOX_SELECTED) {
                            LoadImageUtils.loadImage(
                                ivFanPai!!,
                                R.mipmap.gacha_icon_fanpai_item_selected
                            )

                        } else {
                            LoadImageUtils.loadImage(
                                ivFanPai!!,
                                R.mipmap.gacha_icon_fanpai_item_default
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Types -201, 0 and 1 get dedicated holder classes inflated from the same layouts registered
     * in init, and every other type uses the base adapter's holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return when (viewType) {
            -201 -> {
                val view = getItemView(R.layout.item_v4_lorbebex_default_list_default, parent)
                ClassifyBoxViewHolder(view)
            }

            0 -> {
                val view = getItemView(R.layout.item_v4_lorbebex_product_list, parent)
                ProductViewHolder(view).apply {
                    this.setHideLevel(showTags)
                }
            }

            1 -> {
                val view = getItemView(R.layout.item_v4_lorbebex_record, parent)
                RecordViewHolder(view).apply {
                    setHideLevel(showTags)
                }
            }

            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

}
