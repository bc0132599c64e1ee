/*
 * Generic wrapper holding a single value t of any type T.
 */
package cc.topop.gacha.bean.responsebean

data class RedeemData<T>(val t:T){
}
