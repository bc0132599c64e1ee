/*
 * Response carrying only a text, which init replaces with the inherited message when null.
 */
package cc.topop.gacha.bean.base

data class NoDataOnlyMessage(var text:String?):BaseBeanNoData(){
    init {
        text=text ?: this.message
    }
}
