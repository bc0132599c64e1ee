/*
 * Shows a two-pane sort screen with a category menu on the left and a single SortFragment on the
 * right for the selected category's data. init creates the presenter, requests the categories and
 * attaches the fragment. The category callback stores the list and fills the menu. Menu clicks and
 * fragment refreshes both turn the stored position into a category id and request that category's
 * data. The data result, or any error, is passed on to the same fragment.
 */
package cc.topop.gacha.ui.sort.view

import android.os.Bundle
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.bean.responsebean.SortCategoryBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivitySortBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.sort.contract.SortContract
import cc.topop.gacha.ui.sort.view.fragment.SortFragment
import cc.topop.gacha.ui.widget.LeftSelectLayout
import app.sort.presenter.SortPresenter
import sort.SortModel

import kotlin.LazyThreadSafetyMode

class SortActivity : BaseActivity(), SortContract.IView,
  LeftSelectLayout.OnLeftSelectLayoutClickListener, SortFragment.OnRefreshListener {
  lateinit var mPresenter: SortPresenter

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
    ActivitySortBinding.inflate(layoutInflater)
  }

  private lateinit var mCurFragment: SortFragment

  /**
   * Stays null until the category response arrives, and loadSortData does nothing while it is
   * null.
   */
  private var categories: List<SortCategoryBean.CategoriesEntity>? = null

  // 当前左菜单选中项的 position，刷新时重新拉取该项数据。
  private var selectedPosition: Int = 0

  override fun getPageView(): View = binding.root

  override fun isImmersionBarEnabled(): Boolean {
    return false
  }

  private fun initClick() {
    binding.titleBinding.ivBack.setOnClickListener {
      AppActivityManager.getAppManager().finishActivity(this)
    }
  }

  override fun getTrackPageName(): String = resources.getString(R.string.sort_str)

  override fun init(savedInstanceState: Bundle?) {
    binding.titleBinding.tvTitle.text = "52TOYS官方商城"
    binding.leftSelectLayout.setOnLeftSelectLayoutClickListener(this)
    mPresenter = SortPresenter(this, SortModel())
    mPresenter.getSortCategoryData()
    mCurFragment = SortFragment()
    supportFragmentManager.beginTransaction().replace(R.id.fl_content, mCurFragment).commit()
    mCurFragment.setOnRefreshListener(this)
    initClick()
  }

  override fun onSortFragmentRefresh() {
    loadSortData(selectedPosition, true)
  }

  override fun onGetSortCategorySuccess(responseBean: SortCategoryBean) {
    categories = responseBean.categories
    val sortItems = mPresenter.getCategoryNames(responseBean.categories)
    binding.leftSelectLayout.setData(sortItems)
    binding.leftSelectLayout.setSelectedPos(0)
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onGetSortDataSuccess(responseBean: GetSortDataResponseBean, isRefresh : Boolean) {
    // The loading indicator is dismissed before the data is checked, so both the empty branch and
    // the filled branch end with it hidden.
    dismissLoading()
    // 0 个标签 = 整片空数据，显示空 UI
    if (responseBean.tags?.size == 0) {
      mCurFragment.clearSortData()
    } else {
      mCurFragment.showSortData(responseBean)
    }
  }

  override fun OnLeftSelectItemClick(position: Int) {
    selectedPosition = position
    loadSortData(position, false)
  }

  override fun showError(msg : String) {
    super.showError(msg)
    // The fragment shows the error as well as the base activity, so a failed refresh is visible
    // inside the content pane.
    mCurFragment.showError(msg)
  }

  private fun loadSortData(position: Int, isRefresh : Boolean) {
    val categoryList = categories ?: return
    // Out-of-range positions are dropped without a request; for example, position 5 with three
    // categories sends nothing.
    if (position in 0 until categoryList.size) {
      mPresenter.getSortData(categoryList[position].id, isRefresh, false)
    }
  }
}
