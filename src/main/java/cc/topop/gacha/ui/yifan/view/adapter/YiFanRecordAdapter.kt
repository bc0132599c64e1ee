/*
 * Shows a prize-record list that repeats without end. getItemCount reports Integer.MAX_VALUE, and
 * getItemId and onBindViewHolder map each position back into the list as position modulo its size.
 * Each row is bound in two chained steps on YiFanRecordViewHolder. First, bind writes the styled
 * "name 获得 goods" line and the level label images. Then bindClick attaches a row click that passes
 * the record to mOnItemClickListener.
 */
package cc.topop.gacha.ui.yifan.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.responsebean.YiFanRecord
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.yifan.view.adapter.OnItemClickListener

class YiFanRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var records: List<YiFanRecord>? = null
    var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Ids repeat every records.size positions: with 3 records, positions 1, 4 and 7 all return 1.
     */
    override fun getItemId(position: Int): Long {
        return if (records != null) {
            position.toLong() % records!!.size.toLong()
        } else {
            position.toLong()
        }
    }

    /**
     * Only an empty list gives 0. A null list still reports Integer.MAX_VALUE, and
     * onBindViewHolder then binds nothing and only logs.
     */
    override fun getItemCount(): Int {
        return if (records?.isEmpty() == true) 0 else Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 3 records, position 7 binds records[7 % 3], the second record.
        val yiFanRecord = if (records != null) {
            records!![position % records!!.size]
        } else null
        if (records != null) {
            val realPosition = position % records!!.size
            TLog.d("adapter", "position=$position, name  = ${yiFanRecord?.user?.nickname},position22=$realPosition")
        }
        if (yiFanRecord != null) {
            (holder as YiFanRecordViewHolder).bind(yiFanRecord).bindClick(mOnItemClickListener, yiFanRecord)
        } else {
            TLog.d("adapter", "yiFanRecord = null ")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_yifan_message, parent, false)
        return YiFanRecordViewHolder(view)
    }

    /**
     * Stores the given list and rebinds every visible row. An empty list drops the count to 0.
     */
    fun setNewData(newData: List<YiFanRecord>?) {
        records = newData
        notifyDataSetChanged()
    }

    class YiFanRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var textView: TextView? = null
        private var labelImageView: ImageView? = null
        private var firstLabelImageView: ImageView? = null
        private var rootLayout: ConstraintLayout? = null

        /**
         * Views are looked up once per holder, then reused by each later bind.
         */
        init {
            textView = itemView.findViewById(R.id.tv_yifan_text)
            labelImageView = itemView.findViewById(R.id.iv_yifan_label)
            firstLabelImageView = itemView.findViewById(R.id.iv_yifan_label_first)
            rootLayout = itemView.findViewById(R.id.rootLayout)
        }

        fun bind(yiFanRecord: YiFanRecord?): YiFanRecordViewHolder {
            // Text is set only when create_at is present. Otherwise textView keeps the line of the
            // record this holder showed before.
            if (yiFanRecord?.create_at != null) {
                val isVip = yiFanRecord.user?.is_vip ?: false
                val playerName = yiFanRecord.user?.nickname
                val goodsName = yiFanRecord.name
                val lead = if (isVip) "#\$#_#\$#" else ""
                // A null playerName or goodsName is written as "null" by the template and gets no
                // colour span below. For a VIP, lead starts the line at 0 and the name follows
                // right after it.
                val text = "$lead$playerName" + "  获得  " + "$goodsName"
                val spannableString = SpannableStringBuilder(text)
                if (goodsName != null) {
                    spannableString.setSpan(
                        ForegroundColorSpan(itemView.resources.getColor(R.color.gacha_color_font_highlight)), //字体颜色
                        text.indexOf(goodsName), //起始位置
                        text.indexOf(goodsName) + goodsName.length,  //结束位置
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) //Spanned.SPAN_EXCLUSIVE_EXCLUSIVE 不包含收尾

                }
                if (playerName != null) {
                    val vip = yiFanRecord.user?.is_vip ?: false
                    if (vip) {
                        // The lead characters are drawn as the gacha_icon_vip image instead of as
                        // text.
                        spannableString.setSpan(
                            ImageSpan(itemView.context, R.mipmap.gacha_icon_vip),
                            text.indexOf(lead),
                            text.indexOf(lead) + lead.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // VIP names use the membership red colour. Non-VIP names below use the
                        // same highlight colour as the goods name.
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.resources.getColor(R.color.gacha_color_membership_card_red)), //字体颜色
                            text.indexOf(playerName), //起始位置
                            text.indexOf(playerName) + playerName.length,  //结束位置
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )


                    } else {
                        spannableString.setSpan(
                            ForegroundColorSpan(itemView.resources.getColor(R.color.gacha_color_font_highlight)), //字体颜色
                            text.indexOf(playerName), //起始位置
                            text.indexOf(playerName) + playerName.length,  //结束位置
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }

                }
                textView?.text = spannableString

            }
            val labelView = labelImageView
            if (labelView != null) {
                // For the First level, the first label shows and the normal label becomes
                // INVISIBLE, keeping its space. Other levels remove the first label with GONE.
                if (yiFanRecord?.level == BoxLevelType.First) {
                    firstLabelImageView?.visibility = View.VISIBLE
                    labelImageView?.visibility = View.INVISIBLE
                } else {
                    firstLabelImageView?.visibility = View.GONE
                    labelImageView?.visibility = View.VISIBLE
                }
                // The level image loads into labelImageView for every level, including First,
                // where that view is invisible. A null record or level skips loading, so the old
                // image stays.
                val boxImage = yiFanRecord?.level?.getBoxImage(1)
                if (boxImage != null) {
                    LoadImageUtils.loadImage(labelView, boxImage)
                }
            }
            return this
        }

        /**
         * This runs on every bind, so the listener is replaced each time. It reports the record
         * this holder now shows, not one from an earlier position.
         */
        fun bindClick(onItemClickListener: OnItemClickListener?, yiFanRecord: YiFanRecord?): YiFanRecordViewHolder {
            rootLayout?.setOnClickListener { view ->  onItemClick(onItemClickListener, yiFanRecord, view) }
            return this
        }

        private fun onItemClick(onItemClickListener: OnItemClickListener?, yiFanRecord: YiFanRecord?, view: View?) {
            // The clicked view is dropped; only the record reaches the listener. Nothing happens
            // when no listener is set.
            onItemClickListener?.onClickItem(yiFanRecord)
        }
    }

}
