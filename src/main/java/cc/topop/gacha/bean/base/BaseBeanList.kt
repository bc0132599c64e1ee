/*
 * List-payload variant of the BaseBean envelope; success compares code with BaseBean.SUCCESS.
 */
package cc.topop.gacha.bean.base

class BaseBeanList <T>{
    var code:Int=0
    var message:String?=null
    var data:List<T>?=null
    var notices: List<BaseBeanNoData.NoticeBean>? = null
    var receives: List<BaseBeanNoData.ReceiveBean>? = null
    fun success()=code== BaseBean.SUCCESS
}
