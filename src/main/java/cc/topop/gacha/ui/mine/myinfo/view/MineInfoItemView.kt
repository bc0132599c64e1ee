package cc.topop.gacha.ui.mine.myinfo.view

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Has no members; its only constructor is protected.
 */
class MineInfoItemView protected constructor() : ConstraintLayout(null) {


}
