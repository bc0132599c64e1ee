/*
 * Hosts a SortPopFragment built from a SortIntentParams extra and closes with a custom animation.
 * The params are passed to the fragment under the same "datas" key they arrived with. Tapping the
 * root view or pressing back first submits the fragment's selection and then finishes, so the
 * selection is delivered on both exit paths.
 */
package cc.topop.gacha.ui.sort.view

import android.os.Bundle
import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivitySortPopBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.sort.view.fragment.SortPopFragment

import kotlin.LazyThreadSafetyMode

/**
 * 承载 [SortPopFragment] 的分类筛选页。
 */
class SortPopActivity : BaseActivity() {

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
    ActivitySortPopBinding.inflate(layoutInflater)
  }

  /**
   * Stays null when the extra is missing or has another type, and then both exit paths only close
   * the page.
   */
  private var popFragment: SortPopFragment? = null

  override fun canRequestOrentation(): Boolean = false

  override fun finish() {
    super.finish()
    // Called after super.finish so that this pair of animations replaces the default exit
    // transition.
    overridePendingTransition(R.anim.egg_result_activity_anim_in, R.anim.egg_result_activity_anim_out)
  }

  override fun getNavigationBottomColor(): Int? {
    return R.color.gacha_color_white
  }

  override fun isImmersionBarEnabled(): Boolean {
    return true
  }

  override fun getPageView(): View = binding.root

  override fun init(savedInstanceState: Bundle?) {
    // 通过 Intent 传递来的入参，获取并通过 fragment 输入
    try {
      val params = intent.getSerializableExtra("datas")
      if (params != null && params is SortIntentParams) {
        val bundle=Bundle()
        bundle.putSerializable("datas",params)
        popFragment = SortPopFragment().apply{arguments=bundle}
        supportFragmentManager.beginTransaction().replace(R.id.fl_content_sort, popFragment!!).commit()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // 点击后提交选择并关闭
    binding.root.setOnClickListener {
      onCloseClick(this@SortPopActivity, it)
    }
    // Insets are applied to the fragment container and not to the root.
    setupStandardInsets(binding.flContentSort)
  }

  fun onCloseClick(activity: SortPopActivity, view: View) {
    activity.popFragment?.submitSelection()
    AppActivityManager.getAppManager().finishActivity(activity)
  }

  override fun onBackPressed() {
    // The selection is submitted before super.onBackPressed, while the fragment is still attached.
    popFragment?.submitSelection()
    super.onBackPressed()
  }
}
