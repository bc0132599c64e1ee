/*
 * Shows one bottom navigation tab as an icon, a label and a red-dot badge. setData stores the tab
 * and draws it unselected. selectItem and unSelectItem then swap the icon between the tab's select
 * and normal resources and recolour the label, so before setData runs they change only the text
 * colour. showMsgCountView toggles the badge.
 */
package cc.topop.gacha.ui.v4.homev4.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bottomnav.BottomNavigationTab
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.visibleOrGone
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBottomNavigationLayoutItemBinding
import cc.topop.gacha.ui.v4.homev4.contract.BottomNavigationLayoutItemInterface

class BottomNavigationItemView constructor(
	context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), BottomNavigationLayoutItemInterface {

	init {
		TLog.d("viewBinding_log", this.javaClass.simpleName + " binding created (ViewGroup Merge)")
	}

	/**
	 * Inflated with this view as parent, so the item's views become its children.
	 */
	private val binding = ItemBottomNavigationLayoutItemBinding.inflate(LayoutInflater.from(getContext()), this)

	/**
	 * A change to either colour shows up only at the next setData, selectItem or unSelectItem
	 * call.
	 */
	var textUnSelectColor = ContextCompat.getColor(context, R.color.gacha_color_v4_font_dark_transparency_30)
	var textSelectColor = ContextCompat.getColor(context, R.color.gacha_color_v4_bottom_nav_select_color)

	var tab: BottomNavigationTab? = null


	override fun selectItem() {
		tab?.run {
			binding.image.setImageResource(selectResId)
		}
		binding.text.setTextColor(textSelectColor)

	}

	fun setData(tab: BottomNavigationTab) {
		this.tab = tab
		binding.text.text = tab.text
		binding.image.setImageResource(tab.resId)
		binding.text.setTextColor(textUnSelectColor)
	}

	fun showMsgCountView(visible: Boolean) {
		binding.titleRedPoint.root.visibleOrGone(visible)
	}

	override fun unSelectItem() {
		tab?.run {
			binding.image.setImageResource(resId)
		}
		binding.text.setTextColor(textUnSelectColor)
	}
}
