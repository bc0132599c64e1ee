/*
 * A ConstraintLayout row that inflates its own layout into itself and sets the title, value, image
 * and bottom divider from XML attributes when it is built. After that, callers can change the
 * value text and its color, load a web image into the image view, and show or hide the arrow. The
 * visibility of the image, value and divider is set only once, in init, and none of the setters
 * change it.
 */
package cc.topop.gacha.ui.v4.minev4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMineInfoViewV4Binding

/**
 * 示例：
<cc.topop.gacha.ui.v4.minev4.MineInfoItemViewV4
    android:id="@+id/mine_info_coins"
    android:layout_width="match_parent"
    android:layout_height="@dimen/dp_58"
    app:mine_info_item_v4_show_bottom_line="true"
    app:mine_info_item_v4_title="豆币"
    app:mine_info_item_v4_value="1000" />

<cc.topop.gacha.ui.v4.minev4.MineInfoItemViewV4
    android:id="@+id/mine_info_box_address"
    android:layout_width="match_parent"
    android:layout_height="@dimen/dp_58"
    app:mine_info_item_v4_title="默认盒柜地址"/>
 */
class MineInfoItemViewV4(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    /**
     * The binding is inflated with attachToParent set to true, so the layout's views become
     * children of this view. As a property initializer it runs before init, which reads these
     * views.
     */
    val binding: ItemMineInfoViewV4Binding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemMineInfoViewV4Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MineInfoItemViewV4)
        // Defaults: the value and bottom line are shown and the image is hidden, unless the XML
        // attribute says otherwise.
        val showValue = typeArray.getBoolean(R.styleable.MineInfoItemViewV4_mine_info_item_v4_show_value, true)
        val showImage = typeArray.getBoolean(R.styleable.MineInfoItemViewV4_mine_info_item_v4_show_image, false)
        val showBottomLine = typeArray.getBoolean(R.styleable.MineInfoItemViewV4_mine_info_item_v4_show_bottom_line, true)
        val title = typeArray.getString(R.styleable.MineInfoItemViewV4_mine_info_item_v4_title)
        val value = typeArray.getString(R.styleable.MineInfoItemViewV4_mine_info_item_v4_value)
        binding.tvTitle.text = title
        if (showImage) {
            binding.ivImage.visible()
        } else {
            binding.ivImage.gone()
        }
        if (showValue) {
            binding.tvValue.visible()
            // The value text is applied only when the value is shown, so a hidden value keeps
            // whatever text the layout gives it.
            binding.tvValue.text = value
        } else {
            binding.tvValue.gone()
        }
        // 是否显示底部分割线
        if (showBottomLine) {
            binding.vBottomLine.visible()
        } else {
            binding.vBottomLine.gone()
        }
        // Recycle only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        typeArray.recycle()
    }
    fun setValue(value: String?) {
        binding.tvValue.text = value
    }
    fun setValueViewColor(@ColorInt color: Int) {
        binding.tvValue.setTextColor(color)
    }
    /**
     * This only loads the image and does not make ivImage visible, so if show_image was false the
     * image stays gone.
     */
    fun setImage(imageUrl: String?) {
        LoadImageUtils.loadWebpImage(binding.ivImage, imageUrl)
    }
    /**
     * When false, the arrow is made invisible rather than gone, so it keeps its space and the rest
     * of the row does not shift.
     */
    fun setGoneArrow(showArrowView: Boolean) {
        if (showArrowView) {
            binding.ivNav.visible()
        } else {
            binding.ivNav.invisible()
        }
    }
}
