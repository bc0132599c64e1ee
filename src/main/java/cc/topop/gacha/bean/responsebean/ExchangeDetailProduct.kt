/*
 * Holds one product in an exchange detail response, and absent stock and flags take defaults.
 */
package cc.topop.gacha.bean.responsebean

data class ExchangeDetailProduct(
    val id:Int,
    val name:String,
    val image:String,
    //库存
    val stock:Int?=null,
    //是否存在
    val exist:Boolean=false,
    val allow_swap:Boolean=true,
    val allow_wanted:Boolean=false
)
