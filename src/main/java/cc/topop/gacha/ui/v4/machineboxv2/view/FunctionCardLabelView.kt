/*
 * Shows a label image taken from the label_src attribute next to a count, and hides the count text
 * whenever the count is zero or less. setNumber is the one place that updates count and
 * visibility, and decrement goes through it. The only constructor takes XML attributes.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R

// 功能键上的标签显示框
class FunctionCardLabelView : ConstraintLayout {

  var count = 0
  private lateinit var mNumberView: TextView
  private lateinit var mLabelImageView: ImageView
  constructor(context: Context, attrs: AttributeSet?) : super(
      context, attrs) {
    inflate(context, R.layout.view_machine_box_v2_function_card_label, this)
    mNumberView = findViewById(R.id.tv_card_number)
    mLabelImageView = findViewById(R.id.iv_lable_image)
    // 获取 XML 中的属性值
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionCardLabelView)
    val labelImageDrawable = typedArray.getDrawable(R.styleable.FunctionCardLabelView_label_src)
    mLabelImageView.setImageDrawable(labelImageDrawable)
    setNumber(count)
    typedArray.recycle()
  }

  /**
   * 更改选择数量
   */
  public fun decrement(){
    // At zero nothing happens, so this call never takes count below zero.
    if (count >= 1) {
      setNumber(count - 1)
    }
  }

  fun setNumber(number: Int) {
    if (number <= 0) {
      count = 0
      setNumberVisible(false)
    } else {
      setNumberVisible(true)
      count = number
    }
    // The raw argument is shown: setNumber(-2) stores 0 and writes "-2", but the text is hidden in
    // that case.
    mNumberView.text = "$number"
  }

  fun setNumberVisible(visible: Boolean) {
    mNumberView.visibility = if (visible) View.VISIBLE else View.GONE
  }
}
