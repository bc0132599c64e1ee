/*
 * Exception variant built from a code and display message, passed straight to BaseException.
 */
package cc.topop.gacha.common.exception

class NoDataException(code:Int,displayMessage:String)
    : BaseException(code,displayMessage)
