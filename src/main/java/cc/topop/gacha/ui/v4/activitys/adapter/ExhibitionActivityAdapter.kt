/*
 * Lists exhibition activities, each with a name, a session spinner and a QR code view. When an
 * activity has sessions, the spinner is filled from it and its selections go to the owner's
 * listener. The QR code's visibility follows whether a reserved or cancelled session exists, and
 * taps on it go through the adapter's child-click callbacks.
 */
package cc.topop.gacha.ui.v4.activitys.adapter

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.ui.v4.activitys.view.ExhibitionSpinner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.Unit
import kotlin.Function0
import cc.topop.gacha.ui.v4.activitys.adapter.OnExhibitionActivityItemClick as ExhibitionActivityItemClickListener

class ExhibitionActivityAdapter : BaseQuickAdapter<ExhibitionInfoActivity, BaseViewHolder>(R.layout.item_exhibition_activity_adapter) {

    var mOnExhibitionActivityItemClick: ExhibitionActivityItemClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: ExhibitionInfoActivity?) {
        val iv_qr_code = helper?.getView<ImageView>(R.id.iv_qrcode)
        // Registers the QR code for the adapter's child-click callback, so the owner handles taps
        // on it rather than this adapter.
        helper?.addOnClickListener(R.id.iv_qrcode)
        val spinner = helper?.getView<ExhibitionSpinner>(R.id.spinner)
        val textView = helper?.getView<TextView>(R.id.tv_title)
        textView?.text = item?.activity_name
        // Without sessions, the spinner and QR code are hidden so the recycled view's
        // previous data is not shown.
        if (spinner != null && item?.sessions != null) {
            spinner?.visible()
            spinner?.setData(item)
            // QR code is only shown once a session is reserved or cancelled
            if (item?.getReservedSessionOrCancelled() == null) {
                iv_qr_code?.invisible()
            } else {
                iv_qr_code?.visible()
            }
            // Set anew on every bind; the owner's listener field is read when a selection happens,
            // not when the row binds.
            spinner?.setOnItemSelectedListener(object : ExhibitionSpinner.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: String, itemAny: Any?, onFail: () -> Unit) {
                    // Only session entries are forwarded; onFail is passed through so the receiver
                    // can call it when handling fails.
                    if (itemAny is ExhibitionInfoSession) {
                        mOnExhibitionActivityItemClick?.onItemClick(itemAny, position, onFail)
                    }
                }
            })
        } else {
            spinner?.invisible()
            iv_qr_code?.invisible()
        }
    }
}
