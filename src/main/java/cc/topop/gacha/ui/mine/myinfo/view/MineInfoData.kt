/*
 * Custom FrameLayout that inflates a statistics row into itself when constructed and fills its
 * CountView children from a Count response. Each nullable count field is converted to an Int. When
 * present, it is pushed as text together with a fixed unit and label string. Absent fields leave
 * the matching view untouched.
 */
package cc.topop.gacha.ui.mine.myinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Count
import cc.topop.gacha.ui.widget.CountView

/**
 * attributeSet is non-null, so this view can only be built with attributes, as happens when it is
 * inflated from XML.
 */
class MineInfoData @JvmOverloads constructor(

        context: Context ,
        attributeSet: AttributeSet ,
        defStyleAttr: Int = 0
) : FrameLayout ( context, attributeSet, defStyleAttr ) {

    init {
        inflateLayout ( )
    }

    private fun inflateLayout() {
        LayoutInflater.from ( context ).inflate ( R.layout.item_mine_info_data , this )
    }

    fun setData(count: Count) {
        // A null field or a missing view is skipped, so that view keeps whatever text it had
        // before this call.
        count.gacha?.toInt ( )?.let { num ->
            findViewById<CountView>(R.id.cv_machine)?.setData ( num.toString ( ) , "次" , "扭蛋" )
        }

        count.collect?.toInt ( )?.let { num ->
            findViewById<CountView>(R.id.cv_gather)?.setData ( num.toString ( ) , "套" , "集齐" )
        }

        count.danmu?.toInt ( )?.let { num ->
            findViewById<CountView>(R.id.cv_comment)?.setData ( num.toString ( ) , "条" , "弹幕" )
        }

        count.helper?.toInt ( )?.let { num ->
            findViewById<CountView>(R.id.cv_helper)?.setData ( num.toString ( ) , "元" , "砍价" )
        }

        count.discount?.toInt ( )?.let { num ->
            findViewById<CountView>(R.id.cv_discount)?.setData ( num.toString ( ) , "元" , "蛋券抵扣" )
        }
        // The discount view is hidden on every call, even after its value may have been filled in
        // above.
        findViewById<CountView>(R.id.cv_discount).visibility = View.GONE
    }
}
