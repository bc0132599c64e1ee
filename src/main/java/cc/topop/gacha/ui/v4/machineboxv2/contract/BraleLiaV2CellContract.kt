package cc.topop.gacha.ui.v4.machineboxv2.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 套娃赏盒子 - 格子接口相关 Contract
 * 定义了套娃赏盒子相关的 Model, View, Present 接口
 * 
 * @Description: 套娃赏盒子格子接口 Contract 类
 */
interface BraleLiaV2CellContract {
    
    /** Model层接口 - 负责数据获取 **/
    interface IModel {
        /** 获取套娃赏机器盒子详情 **/
        fun getMangHeBraleLiaCell(boxId: Long): Observable<BaseBean<MangHeCellBoxV2>>
    }
    
    /** View层接口 - 负责UI展示 **/
    interface IView : BaseView {
        /** 获取套娃赏机器盒子详情成功 **/
        fun onGetMangHeBraleLiaCellSuccess(data: MangHeCellBoxV2)
    }
    
    /** Present层接口 - 负责业务逻辑协调 **/
    interface IPresenter {
        /** 获取套娃赏机器盒子详情 **/
        fun getMangHeBraleLiaCell(boxId: Long)
    }
}
