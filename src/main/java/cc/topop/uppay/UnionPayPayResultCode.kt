/*
 * Maps string status codes to named results, each with a display message. fromCode resolves a
 * received code, and errorDesc supplies that code's text.
 */
package cc.topop.uppay

enum class UnionPayPayResultCode(val code:String) {
    CodePaySuccess("0000"),                     //支付成功
    CodePayCancel("1001"),                      //用户取消
    CodePayNetError("1002"),                    //网络连接异常
    CodeNotFoundApp("1003"),                    //应用未安装
    CodePayResultNotFound("2001"),              //订单处理中
    CodePayOrderMultiple("2002"),               //订单号重复
    CodePayOrderFailed("2003"),                 //订单支付失败
    CodePayOtherError("9999"),                  //其他错误
    ;
    val errorDesc: String?
        get() = when (this) {
            CodePaySuccess -> null
            CodePayCancel -> "用户取消支付"
            CodePayNetError -> "网络连接错误"
            CodeNotFoundApp -> "支付客户端(支付宝)未安装"
            CodePayResultNotFound -> "订单处理中..."
            CodePayOrderMultiple -> "订单号重复"
            CodePayOrderFailed -> "订单支付失败"
            CodePayOtherError -> "其他支付错误"
        }

    companion object {
        /**
         * Scans the constants in declaration order for an exact, case-sensitive match. For
         * example, "1002" gives CodePayNetError, while null or an unlisted code such as "5000"
         * falls back to CodePayOtherError.
         */
        fun fromCode(code: String?): UnionPayPayResultCode {
            for (e in values()) {
                if (code == e.code) {
                    return e
                }
            }
            return CodePayOtherError
        }
    }
}
