package cc.topop.gacha.ui.brivitix.view.widget

import cc.topop.gacha.ui.widget.GachaBottomSheetDialog

/**
 * Protected constructor stops creation from outside; base gets null context and theme 0.
 */
class CollectBottomDialog protected constructor(): GachaBottomSheetDialog(null, 0)
