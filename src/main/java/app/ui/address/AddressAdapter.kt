/*
 * Binds each address bean into an item_address row with name, phone, a one-line address and a
 * SelectCheckView that shows whether the address is the default. The showDefaultIcon flag hides
 * that view on every row. Three child views are registered as click targets for the adapter's
 * child-click callback.
 */
package app.ui.address

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 地址列表Adapter
 */
class AddressAdapter : BaseQuickAdapter<AddressesBean, BaseViewHolder>(R.layout.item_address) {

    /**
     * Read on every bind, so a change shows only after the rows are rebound.
     */
    var showDefaultIcon = true

    override fun convert(viewHolder: BaseViewHolder, bean: AddressesBean?) {
        //设置名字
        viewHolder.setText(R.id.tv_name, bean?.user_name)
        //设置手机号
        viewHolder.setText(R.id.tv_phone_num, bean?.user_tel)
        //设置地址
        viewHolder.setText(R.id.tv_address, "${bean?.province}${bean?.city}${bean?.district}${"  "}${bean?.detail}")
        val select = viewHolder.getView<SelectCheckView>(R.id.iv_default_address_icon)
        if (showDefaultIcon) {
            select.visibility = View.VISIBLE
            if (bean!!.isIs_default) {
                select.setChecked(true)
            } else {
                select.setChecked(false)
            }
        } else {
            select.visibility = View.GONE
        }
        //设置点击事件
        viewHolder.addOnClickListener(R.id.ll_default_address)
                .addOnClickListener(R.id.con_alter_address)
                .addOnClickListener(R.id.con_delete_address)

    }
}
