/*
 * Lists users who joined through a share, showing a 1-based rank, nickname, creation date, and
 * whether each has produced commission. Rows alternate background colours by position.
 */
package cc.topop.gacha.ui.mine.dradevio.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MeShareEffectUser
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MeShareUserAdapter : BaseQuickAdapter<MeShareEffectUser, BaseViewHolder>(R.layout.item_me_share_user_item) {
    override fun convert(holder: BaseViewHolder?, user: MeShareEffectUser?) {
        holder?.apply {
            // adapterPosition is 0-based, so position 0 is shown as rank 1.
            this.setText(R.id.tv_position, "" + (adapterPosition + 1))
                    .setText(R.id.tv_name, "${user?.user?.nick}")
                    .setText(R.id.tv_date, TimeUtils.getTime((user?.created_at
                            ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT5) + "创建")
                    .setText(R.id.tv_result_desc, if (user?.commission == true) "已产生收益" else "未产生收益")
            val root = getView<ConstraintLayout>(R.id.container)
          // Even positions (ranks 1, 3, 5) get the gray background and odd ones get white. Both
          // branches set a colour so reused rows don't keep the old one, and a null context gives
          // colour 0.
          if(this.adapterPosition % 2 == 0) {
              root.setBackgroundColor(this@MeShareUserAdapter.mContext?.resources?.getColor(R.color.gray_ge_bg2)?:0)
          }else{
              root.setBackgroundColor(this@MeShareUserAdapter.mContext?.resources?.getColor(R.color.gacha_color_white)?:0)
          }
        }
    }
}
