/*
 * The home category header, combining the category button grid and a sort/filter layout held in
 * one inflated binding. clearSortLayout detaches sortLayout from filterLayout, and
 * ensureSortLayout puts it back. ensureSortLayout adds it only when filterLayout has no children,
 * so repeated calls never add it twice. Other methods forward data or visibility to the bound
 * child views.
 */
package cc.topop.gacha.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemClassifyHeadViewBinding

/**
 * Description:首页分类展示内容
 */
class ClassifyHeadView(context: Context, attris: AttributeSet? = null) : ConstraintLayout(context, attris) {
    val binding: ItemClassifyHeadViewBinding =
        ItemClassifyHeadViewBinding.inflate(LayoutInflater.from(context), this).apply {
            sortLayout.setSortLayoutBackgroundColor(resources.getColor(R.color.gacha_interal_line))
        }.also {
            TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        }

    //商品展示过滤
    fun setFilterConfig(config: FilterConfig?) {
        binding.sortLayout.bindData(config)
    }

    fun clearSortLayout() {
        binding.filterLayout.removeAllViews()
    }

    fun ensureSortLayout() {
        try {
            // If sortLayout still has another parent, addView throws. The catch only logs the
            // message and leaves filterLayout empty.
            if (binding.filterLayout.childCount <= 0) {
                binding.filterLayout.addView(binding.sortLayout)
            }
        } catch (exception: java.lang.Exception) {
            TLog.d("error", "error => ${exception.message}")
        }
    }

    fun showHomeButton() {
        binding.homeButton.visible()
    }

    fun hideHomeButton() {
        binding.homeButton.gone()
    }

    fun getSort() = binding.sortLayout?.getSort()

    //设置首页button
    fun setDataButtonData(navIcon: List<GetSortDataResponseBean.TagsEntity>?) {
        binding.homeButton.setData(navIcon)
    }

    //返回布局距离顶部距离
    fun getSortLayoutTop() = binding.filterLayout.top
}
