/*
 * Mutable holder for one nickname string, which starts empty rather than null.
 */
package cc.topop.gacha.bean.local

class NickName{
    var nickname : String = "";//昵称
}
