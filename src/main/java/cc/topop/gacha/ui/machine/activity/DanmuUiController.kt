/*
 * Base layout for views that show danmu: each subclass supplies the DanMuView, and every instance
 * starts with its own DanMuController in danmuModel.
 */
package cc.topop.gacha.ui.machine.activity

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.danmu.DanMuController

import cc.topop.gacha.common.danmuku.DanMuView

abstract class DanmuUiController(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    var danmuModel: DanMuController = DanMuController()
    abstract val danMuView: DanMuView
}
