/*
 * Adapts the shared sort detail list screen for router entry: its filter fragment and title are
 * built from intent extras.
 */
package cc.topop.gacha.ui.sort.view

import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.home.FilterFragmentForSort
import cc.topop.gacha.ui.sort.SortDetailListActivity

/**
 * Router 页使用的标签详情容器。
 *
 * 复用 [SortDetailListActivity]，filterFragment 替换为 [FilterFragmentForSort]，
 * 从 `JUMP_SORT_DETAIL_BEAN` / `JUMP_SORT_DETAIL_TITLE` intent extras 提取标签 filter + 标题。
 */
class RouterDetailListActivity : SortDetailListActivity() {

  /**
   * Null when the extra is missing or is not a HashMap, and the fragment is then created with null
   * filter params.
   */
  private var filterParams: HashMap<String, String>? = null

  override fun ensureFilterFragment(tag: String?): FilterFragmentForSort? {
    val rawFilter = getIntent().getSerializableExtra("JUMP_SORT_DETAIL_BEAN")
    val title = getIntent().getStringExtra("JUMP_SORT_DETAIL_TITLE")
    @Suppress("UNCHECKED_CAST")
    filterParams = runCatching { rawFilter as? HashMap<String, String> }.getOrNull()
    // A missing title extra falls back to the fixed default text.
    binding.titleBinding.tvTitle.text = title ?: "扭蛋"
    // 只在尚未创建时建一次
    if (this.filterFragment == null) {
      this.filterFragment = FilterFragmentForSort.Companion.newInstance(filterParams, null)
    }
    // 入场统计
    StatisticsUtils.eventGachaTopicList(this)
    return this.filterFragment
  }
}
