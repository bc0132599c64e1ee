/*
 * Binds ExhibitionInfoActivity rows that show a title, an ExhibitionSpinner of sessions and a QR
 * code icon. A session chosen in the spinner is passed up through mOnExhibitionActivityItemClick,
 * and taps on the QR icon go through the adapter's child-click listener. The spinner and QR icon
 * only appear when the row has sessions.
 */
package app.exhibition.adapter

import android.widget.ImageView
import android.widget.TextView
import kotlin.Function0
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.ui.v4.activitys.adapter.OnExhibitionActivityItemClick
import cc.topop.gacha.ui.v4.activitys.view.ExhibitionSpinner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExhibitionActivityAdapter : BaseQuickAdapter<ExhibitionInfoActivity, BaseViewHolder>(R.layout.item_exhibition_activity_adapter) {
    /**
     * Set by the owner to receive session selections. While it is null, selections are silently
     * dropped.
     */
    var mOnExhibitionActivityItemClick: OnExhibitionActivityItemClick? = null
    override fun convert(
        helper: BaseViewHolder?,
        item: ExhibitionInfoActivity?,
    ) {
        val qrCode: ImageView? = helper?.getView(R.id.iv_qrcode)
        helper?.addOnClickListener(R.id.iv_qrcode)
        val spinner: ExhibitionSpinner? = helper?.getView(R.id.spinner)
        val title: TextView? = helper?.getView(R.id.tv_title)
        title?.text = item?.activity_name
        // The spinner stays hidden when the layout lacks it or the activity has no sessions, and
        // in that case the QR icon is hidden too.
        if (spinner != null && item?.sessions != null) {
            spinner.visible()
            spinner.setData(item)
            // The QR icon is shown only when the activity has a session from
            // getReservedSessionOrCancelled.
            if (item.getReservedSessionOrCancelled() == null) {
                qrCode?.invisible()
            } else {
                qrCode?.visible()
            }
            // A fresh listener is attached on every bind, so a recycled spinner reports for the
            // current row. Here the inner item is the spinner's String label and shadows the bound
            // activity.
            spinner.setOnItemSelectedListener(object : ExhibitionSpinner.OnItemSelectedListener {
                override fun onItemSelected(
                    position: Int,
                    item: String,
                    bean: Any?,
                    bindingFactory: () -> Unit,
                ) {
                    // Only ExhibitionInfoSession beans are forwarded, together with the spinner
                    // position and bindingFactory unchanged.
                    if (bean is ExhibitionInfoSession) {
                        mOnExhibitionActivityItemClick?.onItemClick(bean,position,bindingFactory)
                    }
                }
            })
        } else {
            spinner?.invisible()
            qrCode?.invisible()
        }
    }
}
