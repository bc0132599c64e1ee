package cc.topop.gacha.ui.brivitix.view.widget

import android.content.Context
import cc.topop.gacha.ui.widget.GachaBottomSheetDialog

/**
 * Protected constructor stops creation from outside; base gets theme 0.
 */
class CollectBottomDialog protected constructor(context: Context): GachaBottomSheetDialog(context, 0)
