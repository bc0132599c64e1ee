/*
 * Holds a payment callback message: the outer fields carry charset, sign type, version and
 * signature, and noticeData carries the notice payload. Every field is a nullable String or object
 * that starts as null and must be filled through its setter.
 */
package cc.topop.gacha.bean.local

//回调数据
class ZsBankPayCMBRespMsgBean {

    var charset: String? = null
    var noticeData: NoticeDataEntity? = null
    var signType: String? = null
    var version: String? = null
    var sign: String? = null


    /**
     * Declared inner, so a NoticeDataEntity can only be created through an existing
     * ZsBankPayCMBRespMsgBean instance.
     */
    inner class NoticeDataEntity {

        var merchantNo: String? = null
        var branchNo: String? = null
        var noticeSerialNo: String? = null
        var orderNo: String? = null
        var amount: String? = null
        var discountFlag: String? = null
        var discountAmount: String? = null
        var date: String? = null
        var bankSerialNo: String? = null
        var bankDate: String? = null
        var cardType: String? = null
        var noticeUrl: String? = null
        var noticeType: String? = null
        var httpMethod: String? = null
        var merchantPara: String? = null
        var dateTime: String? = null
    }


}
