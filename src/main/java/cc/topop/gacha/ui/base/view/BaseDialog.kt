package cc.topop.gacha.ui.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * Plain dialog whose content is the layout that [initLayout] names.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun initLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initLayout())
    }
}
