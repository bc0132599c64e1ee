package app.coupon

object ConstantsHolder {
    /**
     * getDefault returns this value; the coupon adapter passes it to buildCouponModel.
     */
    const val DEFAULT_VALUE = 0
    const val OTHER_VALUE = 1

    /**
     * The value a coupon row is selected by; it stays the default until something sets it.
     */
    var currentValue: Int = DEFAULT_VALUE

    // 获取默认值
    fun getDefault(): Int = DEFAULT_VALUE
}
