/*
 * Binds one prize row: image, reserve marker, rate text, free-shipping paw, level badge, name,
 * remaining count with a sold-out mask, market price, and a line saying in which draws a
 * special-level prize can come. showPreview switches to a preview look without the count or mask.
 * hideInfo, set through setHideInfo before binding, then hides the count, badge and luck line.
 */
package cc.topop.gacha.ui.v4.lorbebex.adapter

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.GachaCatPawView

import com.chad.library.adapter.base.BaseViewHolder

class LorbeBexProductViewHolder(private val view: View) : BaseViewHolder(view) {

    private var hideInfo = false

    fun bindProduct(showPreview: Boolean, classifyBox: OuQiClassifyBox?, item: Product?) {
        val context = view.context

        // In setGone, true shows the view and false removes it, so the reserve marker shows only
        // when reserve is true.
        setGone(R.id.iv_image_reserve_tip, item?.reserve==true)
        getView<ImageView>(R.id.iv_top_image_layout)?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }

        setText(R.id.tv_reference_price, "${item?.showRate}")

        getView<GachaCatPawView>(R.id.catpaw_free_shipping)?.let {
            it.setBackGround(R.drawable.gacha_shap_v4_black128_round_radius50)
            it.setDataDefault(item?.free_shipping_quantity, context.resources.getDimension(R.dimen.textsize_7sp), context.resources.getDimension(R.dimen.dp_10).toInt())
        }

        getView<ImageView>(R.id.iv_box_level)?.let {
            item?.let { result ->
                result.level?.let { type ->
                    if(showPreview){
                        // In preview only First, Last and Wow keep their own level image; every
                        // other level shares the chaoshen icon.
                        val imagRes = if(item.level==BoxLevelType.First||item.level==BoxLevelType.Last||item.level==BoxLevelType.Wow){
                            type.getBoxImageV4()
                        }else{
                            R.mipmap.gacha_icon_v4_lorbebex_level_chaoshen
                        }
                        it.setImageResource(imagRes)
                    }else{
                        it.setImageResource(type.getBoxImageV4())
                    }

                }
            }
        }

        setText(R.id.tv_title, item?.name)

        if (showPreview) {
            setVisible(R.id.tv_product_count, false)
            setGone(R.id.iv_mask, false)
        } else {
            setVisible(R.id.tv_product_count, true)
            // The mask shows only when nothing remains; for example, quantity 0 of amount 10 shows
            // 0/10 under the mask.
            setGone(R.id.iv_mask, item?.quantity == 0 && !showPreview)
            setText(R.id.tv_product_count, "${item?.quantity}/${item?.amount}")
        }

        // A null market price converts as 0, and the 8sp span shrinks only the 参考价： prefix.
        val marketPriceStr = "参考价：${context.resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice((item?.market_price?:0))}"
        getView<TextView>(R.id.tv_price)?.let {
            it.text = GachaSpannableStringBuilder(marketPriceStr)
                    .setSpan(AbsoluteSizeSpan(context.resources.getDimension(R.dimen.textsize_8sp).toInt()), "参考价：")
                    .build()
        }

        // An empty string means no luck line. Without a box, First and Last fall back to 40 draws,
        // and Wow stays empty when the box amount is null.
        var luckStr = ""
        when (item?.level) {
            BoxLevelType.First -> {
                val amount = classifyBox?.first_amount ?:40
                luckStr = "前${amount}抽中随机"
            }
            BoxLevelType.Last -> {
                val amount = classifyBox?.last_amount ?:40
                // A last_amount of 1 reads as the single final draw; 5 gives 后5抽中随机.
                luckStr = if (amount == 1) "最后1抽获得" else "后${amount}抽中随机"
            }
            BoxLevelType.Wow -> {
                val amount = classifyBox?.amount
                luckStr = if (amount == null) "" else "1-${amount}抽中随机"
            }
            else -> {}
        }




        // This runs after the count was set above, so hideInfo overrides it; setVisible(false)
        // makes views INVISIBLE and keeps their space.
        if (hideInfo) {
            setVisible(R.id.tv_product_count, false)
            setVisible(R.id.iv_box_level, false)
            setVisible(R.id.tv_best_product_luck, false)
        } else {
            // setVisible first undoes an INVISIBLE left by an earlier hidden binding, and setGone
            // then chooses between shown and removed.
            setVisible(R.id.tv_best_product_luck, true)
            if (luckStr == "") {
                setGone(R.id.tv_best_product_luck, false)
            } else {
                setGone(R.id.tv_best_product_luck, true)
                setText(R.id.tv_best_product_luck, luckStr)
            }
        }

    }

    /**
     * Affects only later bindProduct calls; rows already bound keep their views.
     */
    fun setHideInfo(hideInfo: Boolean) {
        this.hideInfo = hideInfo
    }
}
