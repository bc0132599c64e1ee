/*
 * A ConstraintLayout that only stores a list position and an image click listener for callers to
 * set; it binds nothing itself.
 */
package cc.topop.gacha.ui.postnew

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class PostItemContentCollectionView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {


    var mCurrentPosition: Int? = null

    var mOnPostCollectImageClickListener: OnPostCollectImageClickListener? = null
}
