/*
 * The presenter loads posts as MultiItemEntity rows with a refresh flag, plus circle
 * configuration, and hands both to the view.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.ui.base.view.BaseView

import com.chad.library.adapter.base.entity.MultiItemEntity

interface PostContract{

    interface IView:BaseView{
        fun onGetPostSuccess(post:List<MultiItemEntity>,refresh:Boolean){}
        fun onGetCircleConfigSuccess(mBradeLiaBanner: BradeLiaBanner)
    }
    interface IPresenter{
        fun getPostData(refresh:Boolean)

        fun circleOnlyConfigNav()

        /**
         * When omitted, circleId is -1; overriding functions cannot redeclare this default.
         */
        fun circleConfig(circleId: Int = -1)
    }
}
