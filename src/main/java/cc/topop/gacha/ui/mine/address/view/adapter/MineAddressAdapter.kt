/*
 * Binds address entries into list rows: the receiver name, phone, a combined address line and a
 * select dot that reflects whether the address is the default. showCheckBox decides whether the
 * dot appears at all. Child views are registered for clicks, so the adapter's item-child click
 * listener gets the taps with the row position.
 */
package cc.topop.gacha.ui.mine.address.view.adapter

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineAddressAdapter : BaseQuickAdapter<AddressesBean, BaseViewHolder>(R.layout.item_address) {
    private var showCheckBox = true
    override fun convert(viewHolder: BaseViewHolder, bean: AddressesBean?) {
        viewHolder.setText(R.id.tv_receiver_name, bean?.user_name)
        viewHolder.setText(R.id.tv_phone_num, bean?.user_tel)
        viewHolder.setText(
            R.id.tv_address_detail,
            "${bean?.province}${bean?.city}${bean?.district}  ${bean?.detail}"
        )
        val checkBox = viewHolder.getView<SelectCheckView>(R.id.iv_select_dot)
        if (showCheckBox) {
            checkBox.visibility = View.VISIBLE
            // A null bean throws at this !! when the dot is shown; otherwise the dot is checked
            // only for the default address.
            bean!!.isIs_default.let {
                if (it) {
                    checkBox.isChecked = true
                } else {
                    checkBox.setChecked(false)
                }
            }
        } else {
            checkBox.visibility = View.GONE
        }
        viewHolder.addOnClickListener(2131363636)
        // Registering the edit and delete containers lets one item-child click listener tell the
        // two actions apart by view id.
        viewHolder.addOnClickListener(R.id.con_alter_address)
            .addOnClickListener(R.id.con_delete_address)
    }
}
