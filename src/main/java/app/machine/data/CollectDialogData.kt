/*
 * Groups a CommentRarities value and a CollListResponseBean; both are mutable and stay null until
 * assigned.
 */
package app.machine.data

import cc.topop.gacha.bean.responsebean.CollListResponseBean
import cc.topop.gacha.bean.responsebean.CommentRarities

data class CollectDialogData(
    var mCommentRarities: CommentRarities? = null,
    var mCollectionResponseBean: CollListResponseBean? = null
)
