/*
 * Mutable balance holder: points and cent start at zero, and isSucces starts false.
 */
package cc.topop.gacha.bean.local

class BalanceBean{
    var points: Long = 0
    var cent: Long = 0
    var isSucces = false
    var msg: String? = null

}
