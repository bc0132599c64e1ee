package cc.topop.gacha.ui.postnew

import androidx.constraintlayout.widget.ConstraintLayout

class PostItemContentCollectionView protected constructor() : ConstraintLayout(
    /* context = */ null
) {


    var mCurrentPosition: Int? = null

    /**
     * Stays null until the owner sets it, and this class never calls it.
     */
    var mOnPostCollectImageClickListener: OnPostCollectImageClickListener? = null
}
