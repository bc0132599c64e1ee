/*
 * Request carrying a ticket, a mobile number and a code, each nullable.
 */
package cc.topop.gacha.bean.requestbean

data class BindPhoneV4Request(val ticket:String?,
                              val mobile:String?,
                              val mobile_code:String?)
