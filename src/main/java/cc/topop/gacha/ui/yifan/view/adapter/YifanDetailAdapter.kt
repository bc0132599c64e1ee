/*
 * Lays out a box detail page as a mixed list whose rows are chosen by MultiItemEntity.itemType.
 * The row types are: products (0), records (1), a footer (-1), a postage note (-200), default box
 * rows (-201), block titles (TYPE_TITLE), tips (-202) and numbered flip cards (-303). The init
 * block maps each type to a layout, and onCreateDefViewHolder builds dedicated holders for types
 * 0, 1 and -201. convert then binds a row only when both the holder and the item have the classes
 * its type expects; a mismatch binds nothing. selectable and classifyBox are read on every product
 * bind, while showDetail is read only when a holder is created.
 */
package cc.topop.gacha.ui.yifan.view.adapter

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
import cc.topop.gacha.ui.v4.lorbebex.adapter.LorbeBexDefaultViewHolder
import cc.topop.gacha.ui.v4.lorbebex.adapter.LorbeBexProductViewHolder
import cc.topop.gacha.ui.v4.lorbebex.adapter.LorbeBexRecordViewHolder
import cc.topop.gacha.ui.yifan.ouqi.adapter.OuQiRecommendAdapter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.yifan.YiFanPostageHeadDesc
import com.chad.library.adapter.base.entity.MultiItemEntity

class YifanDetailAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    var selectable: Boolean = false
    var classifyBox: OuQiClassifyBox? = null
    /**
     * Passed to setHideInfo only when product and record holders are created. Changing it later
     * affects only holders built afterwards.
     */
    var showDetail: Boolean = false
    private val imageViews: SparseArray<ImageView> = SparseArray<ImageView>()

    init {
        this.addItemType(0, R.layout.item_v4_lorbebex_product_list)
        this.addItemType(1, R.layout.item_v4_lorbebex_record)
        this.addItemType(-1, R.layout.item_yifan_foot)
        this.addItemType(-200, R.layout.item_postage_paw_desc)
        this.addItemType(-201, R.layout.item_v4_lorbebex_default_list_default)
        this.addItemType(YifanDetailType.TYPE_TITLE, R.layout.item_recommand_block_title)
        this.addItemType(-202, R.layout.item_recommand_block_title_tip)
        this.addItemType(-303, R.layout.item_box_fanpai_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // A null item gives a null itemType, which matches no branch, so item!! under TYPE_TITLE
        // only ever sees a non-null item. Types -1 and -202 have no branch and show their layouts
        // as inflated.
        when (item?.itemType) {
            -201 -> {
                item.let {
                    // This cast only holds because onCreateDefViewHolder builds
                    // LorbeBexDefaultViewHolder for -201. Otherwise the bind is skipped without
                    // notice.
                    if (item is OuQiClassifyBox && helper is LorbeBexDefaultViewHolder) {
                        helper.bindBox(item)
                    }
                }
            }
            -200 -> {
                var tv = helper.getView<TextView>(R.id.tv_postage_desc)
                if (item is YiFanPostageHeadDesc) {
                    tv?.visibility = View.VISIBLE
                    val text = item
                    // A null desc hides the view; a YiFanPostageHeadDesc with desc shows it.
                    text.desc?.apply {
                        tv?.visibility = View.VISIBLE
                        tv?.text = this
                    } ?: tv?.let {
                        it.visibility = View.GONE
                    }
                    // LinkMovementMethod lets clickable spans inside desc respond to taps.
                    tv?.movementMethod = LinkMovementMethod.getInstance()

                } else {
                    // Any item of another class under type -200 hides the note.
                    tv?.visibility = View.GONE

                }


            }

            0 -> {
                item?.let {
                    if (helper is LorbeBexProductViewHolder && item is Product) {
                        // selectable and classifyBox are read at bind time. Changing them shows
                        // only after the affected rows are rebound.
                        helper.bindProduct(selectable, classifyBox, item)
                    }
                }

            }
            1 -> {
                if (helper is LorbeBexRecordViewHolder && item is YiFanRecord) {
                    helper.bindRecord(item)
                }
            }
            YifanDetailType.TYPE_TITLE -> {
                OuQiRecommendAdapter.bindBlockTitle(helper, item!!, false)
            }
            -303 -> {
                // card_no fills the number text. The image follows state: sold, lock and selected
                // each have an icon, and any other state gets the default icon.
                if (item is BoxFanPaiItemData) {
                    helper.setText(R.id.tv_fanpai_item_num, "${item.card_no}")
                    val iv = helper.getView<ImageView>(R.id.iv_product)
                    if (item.state == BoxFanPaiState.BOX_SOLD) {
                        LoadImageUtils.loadImage(iv, R.mipmap.gacha_icon_fanpai_item_sold)
                    } else if (item.state == BoxFanPaiState.BOX_LOCK) {
                        LoadImageUtils.loadImage(iv, R.mipmap.gacha_icon_fanpai_item_lock)
                    } else if (item.state == BoxFanPaiState.BOX_SELECTED) {
                        LoadImageUtils.loadImage(iv, R.mipmap.gacha_icon_fanpai_item_selected)
                    } else {
                        LoadImageUtils.loadImage(iv, R.mipmap.gacha_icon_fanpai_item_default)
                    }
                }
            }

        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                // The holder keeps the showDetail value from its creation for as long as it is
                // recycled.
                LorbeBexProductViewHolder(getItemView(R.layout.item_v4_lorbebex_product_list, parent))
                        .apply { setHideInfo(showDetail) }
            }
            1 -> {
                LorbeBexRecordViewHolder(getItemView(R.layout.item_v4_lorbebex_record, parent))
                        .apply { setHideInfo(showDetail) }
            }
            -1 -> {
                // Types -1 and -200, and any type not listed, use the base holder for the layout
                // registered in init.
                var holder = super.onCreateDefViewHolder(parent, viewType)
                holder
            }
            -200 -> {
                var holder = super.onCreateDefViewHolder(parent, viewType)
                holder
            }
            -201 -> {
                LorbeBexDefaultViewHolder(getItemView(R.layout.item_v4_lorbebex_default_list_default, parent))
            }
            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

}
