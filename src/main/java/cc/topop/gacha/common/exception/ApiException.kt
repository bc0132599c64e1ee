/*
 * Exception built from a numeric code and display message, both forwarded unchanged to
 * BaseException.
 */
package cc.topop.gacha.common.exception

class ApiException(code:Int,displayMessage:String)
    : BaseException(code,displayMessage)
