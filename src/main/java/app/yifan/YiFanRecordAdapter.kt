/*
 * Shows an endlessly repeating list of records. getItemCount reports Int.MAX_VALUE, and each
 * position maps to a record by position modulo the list size. setNewData replaces the list and
 * redraws all rows; with no records, bound rows are left untouched. Each holder builds a styled
 * line made of a VIP icon, the nickname, fixed text and the prize name, sets a level icon, and
 * forwards clicks on its container to mOnItemClickListener along with the bound record.
 */
package app.yifan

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
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.responsebean.YiFanRecord
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.yifan.view.adapter.OnItemClickListener

class YiFanRecordAdapter() : RecyclerView.Adapter<ViewHolder>() {

    private var records: List<YiFanRecord>? = null

    override fun getItemCount(): Int {
        // Reports the largest possible count so scrolling never reaches an end; positions are
        // wrapped with modulo when rows are bound.
        return Int.MAX_VALUE
    }

    var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Positions that point to the same record share an id; with 3 records, positions 1 and 4 both
     * give 1. Without records, the id is the position itself.
     */
    override fun getItemId(position: Int): Long {
        val realCount = records?.size ?: return position.toLong()
        return (position % realCount).toLong()
    }

    /**
     * Example: with 3 records, position 7 binds records[1].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var yiFanRecord: YiFanRecord? = null
        records?.let { records ->
            yiFanRecord = records[position % records.size]
            TLog.d(
                "adapter",
                "position=$position, name  = ${yiFanRecord?.user?.nickname},position22=${position % records.size}"
            )
        }
        // With no records, the holder is left showing whatever it was last bound to.
        if (yiFanRecord != null) {
            (holder as YiFanRecordViewHolder)
                .bindRecord(yiFanRecord)
                .bindClickListener(mOnItemClickListener, yiFanRecord!!)
        } else {
            TLog.d("adapter", "yiFanRecord = null ")

        }
    }

    /**
     * Keeps the given list, storing an empty one as null, and redraws every row.
     */
    fun setNewData(data: List<YiFanRecord>?) {
        // takeIf stores null for an empty list, which keeps the modulo here and in getItemId from
        // dividing by a size of zero.
        records = data?.takeIf { it.isNotEmpty() }
        notifyDataSetChanged()
    }

    class YiFanRecordViewHolder : ViewHolder {
        private var textView: TextView? = null
        private var labelIcon: ImageView? = null
        private var firstLabelIcon: ImageView? = null
        private var container: ConstraintLayout? = null

        /**
         * Views are looked up once per holder; any id not found leaves its field null, and the
         * steps using it are skipped.
         */
        constructor(view: View) : super(view) {
            textView = itemView.findViewById(R.id.tv_yifan_text)
            labelIcon = itemView.findViewById(R.id.iv_yifan_label)
            firstLabelIcon = itemView.findViewById(R.id.iv_yifan_label_first)
            container = itemView.findViewById(R.id.cl_container)
        }


        fun bindRecord(record: YiFanRecord?): YiFanRecordViewHolder {

            // A record without create_at leaves the previous text in place, although the level
            // icons below are still updated.
            if (record != null && record!!.create_at != null) {
                val vip = record!!.user?.is_vip ?: false
                val userName = record!!.user?.nickname
                val orderName = record!!.name

                // VIP rows start with a placeholder that the ImageSpan below covers with the VIP
                // icon; other rows use an empty prefix.
                val labelVip = if (vip) "#\$#_#\$#" else ""

                // A null nickname or name is inserted as the text "null" by the template. Example:
                // a non-VIP user "Ann" who won "Cup" reads "Ann  获得  Cup".
                val content = "${labelVip}${userName}  获得  ${orderName}"
                //设置字体色彩
                val spannableStringBuilder = SpannableStringBuilder(content)
                orderName?.let {
                    // Span ranges come from indexOf, which finds the first occurrence, so if the
                    // prize name also appears earlier in the line, that earlier copy is the one
                    // coloured.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            itemView.resources.getColor(R.color.gacha_color_font_highlight)
                        ), content.indexOf(orderName),
                        content.indexOf(orderName) + orderName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                userName?.let {
                    // VIP users get the icon span over the placeholder and a red nickname;
                    // everyone else gets the highlight colour.
                    if (record.user?.is_vip == true) {
                        spannableStringBuilder.setSpan(
                            ImageSpan(itemView.context, R.mipmap.gacha_icon_vip),
                            content.indexOf(labelVip),
                            content.indexOf(labelVip) + labelVip.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(
                                itemView.resources.getColor(R.color.gacha_color_membership_card_red)
                            ), content.indexOf(userName),
                            content.indexOf(userName) + userName.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(
                                itemView.resources.getColor(R.color.gacha_color_font_highlight)
                            ), content.indexOf(userName),
                            content.indexOf(userName) + userName.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                textView?.text = spannableStringBuilder
            }

            //根据奖品的等级显示不同的logo

            labelIcon?.run {
                // First-level prizes show firstLabelIcon and make labelIcon INVISIBLE, so it keeps
                // its space; other levels remove firstLabelIcon with GONE. This whole block runs
                // only when labelIcon exists.
                if (record?.level == BoxLevelType.First) {
                    firstLabelIcon?.visibility = View.VISIBLE
                    labelIcon?.visibility = View.INVISIBLE
                } else {
                    firstLabelIcon?.visibility = View.GONE
                    labelIcon?.visibility = View.VISIBLE
                }
                // The level's image is loaded into labelIcon even when that view is invisible.
                record?.level?.getBoxImage(1)?.let {
                    LoadImageUtils.loadImage(this, it)
                }
            }

            return this
        }

        fun bindClickListener(
            itemClickListener: OnItemClickListener?,
            record: YiFanRecord
        ): YiFanRecordViewHolder {
            // Replaces any earlier listener on the container, so a recycled holder reports the
            // record it was most recently bound to.
            container?.setOnClickListener {
                itemClickListener?.onClickItem(record)
            }

            return this
        }
    }

    /**
     * Every row uses the same layout and holder class, which the cast in onBindViewHolder relies
     * on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_yifan_message, parent, false)
        return YiFanRecordViewHolder(view)
    }
}
