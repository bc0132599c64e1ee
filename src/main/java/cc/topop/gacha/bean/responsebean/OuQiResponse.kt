/*
 * Gives YiFanResponse another type name without adding any members.
 */
package cc.topop.gacha.bean.responsebean

class OuQiResponse : YiFanResponse()
