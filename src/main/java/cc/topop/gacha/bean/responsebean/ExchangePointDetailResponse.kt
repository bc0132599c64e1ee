package cc.topop.gacha.bean.responsebean

//总的对象返回体
data class ExchangePointDetailResponse(
    val prize:ExchangeDetailPrize,
    val products:MutableList<ExchangeDetailProduct>?=null,
    //机柜的名称
    val machine_name:String?=null

)
