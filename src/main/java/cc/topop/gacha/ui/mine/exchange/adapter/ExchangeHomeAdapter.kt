/*
 * Binds one exchange-home section: a title view, a see-more link and a nested three-column grid
 * whose data goes to a freshly created ExchangeAdapter. The link is shown only when the section
 * has a target URI. Tapping it routes that URI through RouterUtils.startActivity, using the link
 * view's context.
 */
package cc.topop.gacha.ui.mine.exchange.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.ExchangeProduct
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.v4.point.view.PointItemTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExchangeHomeAdapter : BaseQuickAdapter<ExchangeProduct, BaseViewHolder>(R.layout.item_exchange_home) {

    override fun convert(helper: BaseViewHolder?, item: ExchangeProduct?) {
        if (helper != null) {
            // The link is visible exactly when target_uri is non-null, which matches
            // onSeeMoreClick doing nothing when there is no URI.
            helper.setGone(R.id.tv_to_see_more, item?.target_uri != null)
        }
        if (helper != null) {
            val view = helper.getView<PointItemTitleView>(R.id.pitv_itle)
            view?.setData(item?.title)
        }
        if (helper != null) {
            val view = helper.getView<TextView>(R.id.tv_to_see_more)
            view?.setOnClickListener {
                onSeeMoreClick(item, it)
            }
        }
        val view = helper?.getView<RecyclerView>(R.id.rv_data)
        view?.layoutManager = GridLayoutManager(view.context, 3)
        val adapter = ExchangeAdapter()
        // Holders are recycled, so the grid decoration is added only if none exists yet; otherwise
        // each rebind would stack another set of 8dp dividers.
        if ((view?.itemDecorationCount ?: 0) < 1) {
            val context = mContext
            if (context != null && view != null) {
                view.addItemDecoration(
                    GridItemDecoration.Builder(context)
                        .color(context.resources.getColor(R.color.gacha_interal_line))
                        .size(context.resources.getDimension(R.dimen.dp_8).toInt())
                        .setHead(false)
                        .setBorder(false)
                        .setDrawFirstTopLine(false)
                        .setHor(true)
                        .build()
                )
            }
        }
        // A new adapter is attached on every bind, so a recycled grid shows only this section's
        // products.
        view?.adapter = adapter
        adapter.setNewData(item?.data)
    }

    private fun onSeeMoreClick(item: ExchangeProduct?, view: View) {
        item?.target_uri?.let {
            RouterUtils.startActivity(view.context, it)
        }
    }
}
