/*
 * Renders one card as a rounded image with a corner label icon, inside a FrameLayout inflated from
 * special_view_simple. Each constructor inflates the layout through init, so the child views exist
 * before any data arrives. Callers pass a card to setPicture, which stores it in card and calls
 * setData. setData looks up the image, label and tips views and hands them to displayImage and
 * displayLabel. Tapping the image sends statistics events first and then routes to the card's
 * target_uri.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Card
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils

import java.text.SimpleDateFormat

/**
 * des:简单版卡片
 */
class SpecialSimple : FrameLayout {
    /**
     * Resource id for the tips background. displayLabel overwrites it with getBgColor on every
     * refresh, so a value written from outside does not survive the next setPicture.
     */
    var textViewBg: Int = R.color.bg_cls_comming_sale
    /**
     * Set through setPicture. While it is null, setData returns early and the inflated layout
     * keeps its default content.
     */
    var card: Card? = null
    /**
     * A null view is skipped. Otherwise the image loads with rounded corners and the view gets a
     * new click listener that replaces any earlier one.
     */
    private fun displayImage(view: ImageView?) {
        if (view == null) {
            return
        }
        val picture: String? = card?.image
        LoadImageUtils.loadRoundImage(view, picture)

        // The listener reads the card field when tapped, not when installed. Any exception from
        // statistics or routing is caught and printed, so one bad card does not crash the tap.
        view.setOnClickListener(object : OnClickListener {

            override fun onClick(v: View) {
                try {
                    card?.let {
                        val type = it.type
                        // The product-detail event is sent only when judgeBannerTargetType returns
                        // a type for this URI; a null result skips it.
                        val productType = MtaTargetType.judgeBannerTargetType(card?.target_uri)
                        if (productType != null) {
                            StatisticsUtils.eventProductDetail(context, MtaProductType.BlockCard,
                                    card?.target_uri, productType)
                        }
                    }

                    // Only a null title falls back to target_uri. An empty title is still sent as
                    // the key.
                    if (card?.title != null) {
                        StatisticsUtils.eventHomeDetail(context,
                                card?.title)
                    } else {
                        StatisticsUtils.eventHomeDetail(context,
                                card?.target_uri)
                    }

                    card?.let {
                        val uri: String? = it.target_uri
                        if (uri != null) {
                            // This runs before startActivity, so the title is already in
                            // DataHolder when routing begins. A null title is stored as it is.
                            DataHolder.getInstance().setData("PRODUCT_DETAIL",card?.title)
                            if (!RouterUtils.startActivity(context, uri)) {
                                val data = DataHolder.getInstance().getData("PRODUCT_DETAIL")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
     }


    /**
     * Picks the icon in two steps: an exact title match against six fixed labels, then an override
     * by snap_up_time. For example, title "热卖排行" with snap_up_time set ends with the limited_more
     * icon, not the hot one. A title that matches none of the six, with no snap time, hides the
     * label.
     */
    private fun displayLabel(label: ImageView, txtTips: TextView) {
        val labelText : String? = card?.title
        val snapUpTime : Long? = card?.snap_up_time
        var labelIconRes: Int? = null

        textViewBg = getBgColor()
        txtTips.setBackgroundResource(textViewBg)

        // Visibility set here is provisional. The labelIconRes check below decides the final
        // state.
        if (TextUtils.isEmpty(labelText)) {
            label.visibility = View.GONE
        }else{
            label.visibility = View.VISIBLE
            when(labelText){
                "限时抢购" ->{
                    labelIconRes = R.mipmap.gacha_icon_label_limited
                }
                "抢先预订"  ->{
                    labelIconRes = R.mipmap.gacha_icon_label_reservation
                }
                "超值特价" ->{
                    labelIconRes = R.mipmap.gacha_icon_label_special
                }
                "多款限时特卖" ->{
                    labelIconRes = R.mipmap.gacha_icon_label_limited_more
                }
                "热卖排行" ->{
                    labelIconRes = R.mipmap.gacha_icon_label_hot
                }
                "新品上架" ->{
                    labelIconRes = R.mipmap.gacha_icon_label_new
                }
            }
        }

        // Any non-null snap time, past or future, overrides the title match. It can show a label
        // even when the title is empty.
        if(snapUpTime != null){
            labelIconRes = R.mipmap.gacha_icon_label_limited_more
        }

        if (labelIconRes == null) {
            label.visibility = View.GONE
        } else {
            label.visibility = View.VISIBLE
            label.setImageResource(labelIconRes)
        }

        // The tips view gets its background above but is hidden on every call, whatever the card
        // holds.
        txtTips.visibility = View.GONE
    }


    private fun getShowText(card: Card): String? {//抢购倒计时文案
        val snap_up_time = card.snap_up_time
        var countdownStr: String? = null

        if (snap_up_time != null) {
            val timeStamp = snap_up_time * 1000
            TLog.d("card_time", "time =" + TimeUtils.getTime(timeStamp, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
            TLog.d("card_time", "nowTime =" + TimeUtils.getTime(System.currentTimeMillis(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
            countdownStr = if (card.snap_up)
                "距结束还有" + TimeUtils.getCountDownTime(snap_up_time)
            else
                "距开始还有" + TimeUtils.getCountDownTime(snap_up_time)
            if (TimeUtils.isPastDue(timeStamp)) {
                countdownStr = if (card.snap_up)
                    "正在抢购"
                else
                    "本轮抢购已结束，请等待下轮"
            }
        }

        return countdownStr
    }

    /**
     * Returns the same color resource for every card.
     */
    fun getBgColor():Int{
        return R.color.bg_cls_comming_sale
    }

    /**
     * Attaches the layout's children to this view. setData's findViewById lookups depend on this
     * having run.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.special_view_simple, this)
    }

    /**
     * With no card set, nothing changes. Otherwise the image is refreshed first and the label
     * second.
     */
    private fun setData() {
        if (card == null) {
            return
        }
        try {
            val ivImage = findViewById<RoundImageView>(R.id.image)
            displayImage(ivImage)

            val label = findViewById<ImageView>(R.id.label)
            val txtTips = findViewById<TextView>(R.id.tv_tips)
            displayLabel(label, txtTips)
        } catch (e: Exception) {
        }

    }

    fun destory() {
    }

    /**
     * Replaces the current card and re-renders. Calling it again with another card updates the
     * image, the label and the click target.
     */
    fun setPicture(card: Card) {
        this.card = card
        setData()
    }

    /**
     * All three constructors inflate the layout at once, so setPicture can be called right after
     * creation.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }
}
