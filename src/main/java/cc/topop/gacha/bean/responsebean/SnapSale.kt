/*
 * Holds sale start and end times with normal and snap prices, all nullable.
 */
package cc.topop.gacha.bean.responsebean

data class SnapSale(var start_at: Long?= null ,
                    var end_at: Long?= null ,
                    val normal_price: Int?= null ,
                    val snap_price: Int?= null )
