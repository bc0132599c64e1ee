package usercontract

import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.CollectionResponseBean
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Receives a user's public profile; the collection and blacklist results are optional for a view.
 */
interface UserInfoView : BaseView {
    fun onUserInfoSuccess(postUser: PostUser)

    fun onRequestCollectionSuccess(collectionResponseBean: CollectionResponseBean?) {}

    fun onRequestBlackListChange(blackList: BlackList?, request: Boolean) {}
}
