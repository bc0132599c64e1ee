/*
 * Lists saved picks, each with a name, a cover and a tag showing how long it stays valid.
 * expired_at is read as seconds and compared with the current time in milliseconds. The tag shows
 * either "已过期" or the expiry date, and it switches to a highlight color when less than three days
 * are left.
 */
package cc.topop.gacha.ui.ixrino.view.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RepickRecord
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RepickPackageAdapter : BaseQuickAdapter<RepickRecord?, BaseViewHolder?>(R.layout.item_repick_package) {
    override fun convert(helper: BaseViewHolder?, item: RepickRecord?) {
        if (helper == null) return
        helper.setText(R.id.text_content,item?.name)
        helper.getView<ImageView>(R.id.iv_cover)?.let {
            LoadImageUtils.loadImage(it,item?.image)
        }
        // Converts seconds to milliseconds; a null expired_at becomes 0, which is in the past, so
        // the row shows as expired.
        val s = ((item?.expired_at?:0L) *1000)
        val complateTime = System.currentTimeMillis()
        val gap = complateTime - s
        TimeUtils.getDistanceTime(complateTime, s)

        val mTimeTip = helper.getView<TextView>(R.id.tv_time_desc)
        if(gap>0){
            mTimeTip?.text = "已过期"
        }else{
            mTimeTip?.text =
                "有效期至\n"+TimeUtils.getTime(s,TimeUtils.DEFAULT_DATE_FORMAT4)
        }
        // The threshold is 3×24×60×60×1000 = 259,200,000 ms, which is three days. Expired items
        // have a negative difference and take the highlight too. For example, an item with two
        // days left (172,800,000 ms) is highlighted.
        if ((s- complateTime)<(3*24*60*60*1000)) {
            mTimeTip?.setBackgroundColor(Color.parseColor("#B1FF5A5A"))
            mTimeTip?.setTextColor(mContext.resources.getColor(R.color.gacha_color_white))
        } else {
            mTimeTip?.setBackgroundColor(mContext.resources.getColor(R.color.black_transprant_precent_70))
            mTimeTip?.setTextColor(mContext.resources.getColor(R.color.gacha_color_white))
        }
    }

}
