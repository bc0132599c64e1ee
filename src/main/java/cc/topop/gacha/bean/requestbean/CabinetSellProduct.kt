/*
 * Serializable product summary; modifyPrice is nullable and defaults to false when omitted.
 */
package cc.topop.gacha.bean.requestbean

import java.io.Serializable

data class CabinetSellProduct(
        val id:Long,
        val image:String,
        val title:String,
        val modifyPrice:Boolean? = false
 ):Serializable{

}
