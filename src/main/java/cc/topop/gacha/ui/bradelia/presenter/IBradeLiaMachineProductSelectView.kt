package cc.topop.gacha.ui.bradelia.presenter

import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * 寄送商品选择的View接口
 */
interface IBradeLiaMachineProductSelectView : BaseView{

    /**
     * 获取到扭蛋商品
     */
    fun onGetBradeLiaMachineProducts(dataList: List<EggDetailResponseBean.ProductsBean>?)


    /**
     * 获取扭蛋的标题
     */
    fun onGetMachineTitle(title: String?)
}
