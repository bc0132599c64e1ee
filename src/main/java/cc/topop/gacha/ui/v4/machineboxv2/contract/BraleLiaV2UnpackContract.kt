package cc.topop.gacha.ui.v4.machineboxv2.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpackResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 套娃赏 - 拆包相关接口
 * 定义了套娃赏 分解仓 拆包的 Model, View, Present 接口
 *
 * @Description: 套娃赏 拆包相关 Contract 类
 */
interface BraleLiaV2UnpackContract {

    /** Model层接口 - 负责数据获取 **/
    interface IModel {

        /** 获取 套娃赏 分解仓 获取打包的盒子列表接口 **/
        fun getBraleLiaV2CabinetPackedBoxes(): Observable<BaseBean<BraleLiaV2CabinetPackedResponse>>

        /** 套娃赏 分解仓 拆包接口 **/
        fun postBraleLiaV2CabinetUnpack(idsString: Long): Observable<BaseBean<BraleLiaV2UnpackResponse>>
    }

    /** View层接口 - 负责UI展示 **/
    interface IView : BaseView {

        /** 获取套娃赏 分解仓 获取打包的盒子列表接口成功 **/
        fun onGetBraleLiaV2CabinetPackedBoxesSuccess(response: BraleLiaV2CabinetPackedResponse)

        /** 套娃赏 分解仓 拆包接口 - 成功 **/
        fun onPostBraleLiaV2CabinetUnpackSuccess(response: BraleLiaV2UnpackResponse)

        /** 套娃赏 分解仓 拆包接口 - 失败 **/
        fun onPostBraleLiaV2CabinetUnpackFailed(msg:String){}
    }

    /** Present层接口 - 负责业务逻辑协调 **/
    interface IPresenter {

        /** 获取套娃赏 分解仓 获取打包的盒子列表接口 **/
        fun getBraleLiaV2CabinetPackedBoxes()

        /** 套娃赏 分解仓 拆包接口 **/
        fun postBraleLiaV2CabinetUnpack(idsString: Long)

        /** 套娃赏 分解仓 批量拆包接口 **/
        fun postBraleLiaV2CabinetUnpacks(ids: MutableList<Long>)
    }
}
