/*
 * Builds a horizontal row of BottomNavigationItemView tabs as the only child of this layout, and
 * highlights a tab when the click listener accepts it. The constructor fills mDefaultTabs with
 * five tabs and calls populateTabs. That call rebuilds the row, marks the first item selected and
 * wires each item's click to the listener. selectItem treats a click's list index as the tab
 * position, so list order must follow HomeBottomNavigationPosition. The Mine item is kept for its
 * badge, and setIPButton relabels the consignment item found by tag.
 */
package cc.topop.gacha.ui.v4.homev4.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bottomnav.BottomNavigationTab
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.v4.homev4.contract.BottomNavigationItemClickListener
import cc.topop.gacha.ui.v4.homev4.contract.BottomNavigationLayoutItemInterface

class BottomNavigationLayout : ConstraintLayout {

	constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {


		// Property initializers, ipEnabled and the empty mDefaultTabs included, run before this
		// body, so ipEnabled is already set and this list replaces the empty one.
		mDefaultTabs = ArrayList<BottomNavigationTab>().apply {
			add(
				BottomNavigationTab(
					R.mipmap.gacha_icon_v4_home_nav_home,
					R.mipmap.gacha_icon_v4_home_nav_home_select,
					"首页",
					HomeBottomNavigationPosition.TAB_HOME
				)
			)
			add(
				BottomNavigationTab(
					R.mipmap.gacha_icon_v4_home_nav_community,
					R.mipmap.gacha_icon_v4_home_nav_community_select,
					"社区",
					HomeBottomNavigationPosition.TAB_COMMUNITY
				)
			)
			add(
				BottomNavigationTab(
					R.mipmap.gacha_icon_v4_home_nav_consignment,
					R.mipmap.gacha_icon_v4_home_nav_consignment_select,
					if (ipEnabled) "所有IP" else "寄售",
					HomeBottomNavigationPosition.TAB_CONSIGNMENT
				)
			)
			add(
				BottomNavigationTab(
					R.mipmap.gacha_icon_v4_home_nav_cabinet,
					R.mipmap.gacha_icon_v4_home_nav_cabinet_select,
					"玩具柜",
					HomeBottomNavigationPosition.TAB_CABINET
				)
			)
			add(
				BottomNavigationTab(
					R.mipmap.gacha_icon_v4_home_nav_mine,
					R.mipmap.gacha_icon_v4_home_nav_mine_select,
					"我的",
					HomeBottomNavigationPosition.TAB_MINE
				)
			)

		}

		populateTabs()

	}

	var mBottomNavigationItemClickListener: BottomNavigationItemClickListener? = null


	// Selects the tab only when the listener accepts the click.
	fun dispatchItemClick(position: Int) {
		// With no listener set, a click changes nothing.
		mBottomNavigationItemClickListener?.let {
			if (it.onItemClickListener(position)) {
				selectItem(position)
			}
		}
	}

	var mDefaultTabs: ArrayList<BottomNavigationTab> = arrayListOf()


	var mMineBottomView: BottomNavigationItemView? = null

	/**
	 * False when the application instance is null.
	 */
	private val ipEnabled = GachaApplication.getInstance()?.isXiaomiChannel() ?: false

	fun populateTabs(tabs: ArrayList<BottomNavigationTab>? = null) {
		// Dropping the old row keeps the new row at child 0, where setIPButton and selectItem look
		// for it.
		removeAllViews()

		// A null argument rebuilds from the current mDefaultTabs.
		if (tabs != null) {
			mDefaultTabs = tabs
		}

		val lin_root = LinearLayout(context)
		lin_root.orientation = LinearLayout.HORIZONTAL
		val p = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		addView(lin_root, p)
		for (i in 0 until mDefaultTabs.size) {
			val tab = mDefaultTabs[i]
			val view = BottomNavigationItemView(context)
			if (tab.position == HomeBottomNavigationPosition.TAB_MINE) {
				mMineBottomView = view
			}

			// The tag holds the enum's integer so setIPButton can find the consignment item.
			view.tag = tab.position.position
			view.setData(tab)
			// Only the item's look changes here; the layout background is set by selectItem on the
			// first accepted click.
			if (i == 0) {
				view.selectItem()
			}
			view.setOnClickListener {
				// i is the list index, given both to the listener and to selectItem, which
				// compares it to TAB_HOME.position and to row indexes.
				if (mBottomNavigationItemClickListener?.onItemClickListener(i) == true) {
					selectItem(i)
				}
			}
			val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
			// Equal weights split the width evenly, so five tabs each take a fifth.
			layoutParams.weight = 1f
			layoutParams.gravity = Gravity.BOTTOM
			lin_root.addView(view, layoutParams)
		}


	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)

	}

	fun setIPButton(value: Boolean) {
		// A missing or non-ViewGroup child 0 makes the cast throw, and the error is logged instead
		// of propagating.
		runCatching {
			// The items sit in the row built by populateTabs, child 0 of this layout.
			val row = getChildAt(0) as ViewGroup
			for (i in 0 until row.childCount) {
				val childView = row.getChildAt(i)
				if (childView is BottomNavigationItemView) {
					if (childView.tag == HomeBottomNavigationPosition.TAB_CONSIGNMENT.position) {
						// setData also redraws the item unselected, whatever state it was in.
						childView.setData(
							BottomNavigationTab(
								R.mipmap.gacha_icon_v4_home_nav_consignment,
								R.mipmap.gacha_icon_v4_home_nav_consignment_select,
								if (value) "所有IP" else "寄售",
								HomeBottomNavigationPosition.TAB_CONSIGNMENT
							)
						)
					}
				}
			}
		}.onFailure {
			TLog.d("bottom_nav_view", "error -> ${it.message}")
		}
	}

	private fun selectItem(itemPosition: Int) {
		// For example, itemPosition 2 gives a white background, selects row child 2 and unselects
		// the rest; position 0 gives a transparent background.
		if (itemPosition == HomeBottomNavigationPosition.TAB_HOME.position) {
			setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
		} else {
			setBackgroundColor(ContextCompat.getColor(context, R.color.gacha_color_white))
		}

		if (this.childCount > 0) {
			val linearLayout = getChildAt(0)
			if (linearLayout is ViewGroup) {
				val count = linearLayout.childCount
				TLog.d("myRootChildViewCount", "myRootChildViewCount:$count")
				for (index in 0 until count) {
					val childAt = linearLayout.getChildAt(index)
					if (childAt is BottomNavigationLayoutItemInterface) {
						if (itemPosition == index) {
							childAt.selectItem()
						} else {
							childAt.unSelectItem()
						}
					}
				}
			}
		} else {
			ToastUtils.showShortToast("渲染出错，请重新启动应用或联系客服反馈")
		}


	}

	fun showMsgCountView(visible: Boolean) {
		mMineBottomView?.showMsgCountView(visible)
	}
}
