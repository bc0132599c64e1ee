/*
 * A compound view that inflates its row layout into itself. setData fills the title, description
 * and money text in one call and makes the whole view the click target.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemGuestItemInfoBinding

class GuestItemInfoView : ConstraintLayout{
    private val binding: ItemGuestItemInfoBinding

    constructor(context: Context,attrs: AttributeSet) : super(context,attrs){
        val TAG: String = "viewBinding_log"
        TLog.d(TAG, this.javaClass.simpleName + " binding created (ViewGroup Merge)")
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        binding = ItemGuestItemInfoBinding.inflate(inflater, this)
    }

    fun setData(title: String, desc: String, value: String, listener: View.OnClickListener) {
        binding.title.text = title
        binding.desc.text = desc
        binding.money.text = value
        // The listener goes on this view itself, replacing any earlier one. Taps that no child
        // view consumes reach it.
        setOnClickListener(listener)
    }


}
