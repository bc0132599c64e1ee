/*
 * Holds one user coupon as Gson parses it from server JSON, with a default for each absent field.
 * It turns the raw fields into what the coupon list shows: a title chosen by type, validity and
 * expiry checks against the device clock, condition and deduct labels, and a styled deduct span
 * sized from dimension resources. Server timestamps are seconds and are compared with
 * System.currentTimeMillis(). It is a MultiItemEntity for a list adapter and a Parcelable. Only
 * constructor fields travel through the parcel, so buyDeductAmount, isSelect and enable come back
 * at their defaults.
 */
package cc.topop.gacha.bean.responsebean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ConvertUtil

/**
 * CREATOR passes values to this constructor by position. A field added or moved here must be added
 * or moved at the same place in writeToParcel and createFromParcel.
 */
data class CouponV2(
    @SerializedName("user_coupon_id")
    var userCouponId: Long = 0,

    /**
     * 1:普通优惠券 2:道具绑定优惠券 3:专属优惠券
     */
    @SerializedName("coupon_source")
    val couponSource: Int = CouponSource.NORMAL,

    @SerializedName("coupon_id")
    val couponId: Long = 0,

    @SerializedName("coupon_type")
    val couponType: Int = CouponType.COMMON,

    @SerializedName("title")
    private val _title: String? = null,


    @SerializedName("image")
    val image: String? = null,

    @SerializedName("condition_type")
    val conditionType: Int = ConditionType.AMOUNT,

    @SerializedName("condition_value")
    val conditionValue: Long = 0,

    @SerializedName("deduct_type")
    val deductType: Int = DeductType.AMOUNT,

    @SerializedName("deduct_value")
    val deductValue: Long = 0,

    @SerializedName("max_discount_amount")
    val maxDiscountAmount: Long? = null,

    /**
     * 使用规则
     */
    @SerializedName("introduction")
    val introduction: String? = null,

    /**
     * 优惠券适用的标定机台
     */
    @SerializedName("target_machines")
    val targetMachines: List<String>? = null,

    /**
     * 立即使用目标跳转路由
     */
    @SerializedName("target_url")
    val targetUrl: String? = null,

    @SerializedName("state")
    var state: Int = CouponState.AVAILABLE,

    @SerializedName("effect_at")
    val effectAt: Long = 0,

    @SerializedName("expire_at")
    val expireAt: Long? = null,

    @SerializedName("used_at")
    val usedAt: Long? = null,

    @SerializedName("created_at")
    val createdAt: Long = 0
) : MultiItemEntity, Parcelable {

    /**
     * 购买优惠券抵扣金额
     */
    @SerializedName("buy_deduct_amount")
    var buyDeductAmount: Long? = null

    /**
     * Every instance reports item type 1, so an adapter keyed on item type gives all coupons the
     * same layout.
     */
    override fun getItemType(): Int {
        return 1
    }

    /**
     * 优惠券是否被选中
     */
    var isSelect = false

    /**
     * 优惠券是否有效
     */
    var enable: Boolean = true

    /**
     * Common and shipping coupons show a fixed text and ignore the server title. Every other type,
     * EXCLUSIVE included, shows _title, which may be null.
     */
    val title: String?
        get() {
            return when (couponType) {
                CouponType.COMMON -> "全场均可使用此优惠券(除特例商品外)"
                CouponType.SHIPPING -> "包邮券发货时使用可抵扣运费"
                else -> _title
            }
        }

    /**
     * 唯一标识
     */
    val couponIdentifier: String
        get() {
            // Joins both ids, so userCouponId 12 with couponId 7 gives "UC_12_C_7". Two user
            // coupons of the same coupon still differ.
            return "UC_" + userCouponId + "_C_" + couponId
        }

    /**
     * 优惠券当前有效状态
     */
    fun isEffectivelyValid(): Boolean {
        // Any state other than AVAILABLE is invalid, whatever the dates.
        if (state != CouponState.AVAILABLE)
            return false

        // Whole seconds, to match effectAt and expireAt.
        val now = System.currentTimeMillis() / 1000

        // Valid only if now is at or after effectAt and, when expireAt is set, at or before it,
        // with both ends inclusive. With effectAt 100 and expireAt 200, now 200 is valid and 201
        // is not. A null expireAt never ends validity.
        var valid = true
        if (now >= effectAt) {
            valid = valid and true
        } else {
            valid = valid and false
        }

        if (expireAt == null || now <= expireAt) {
            valid = valid and true
        } else {
            valid = valid and false
        }
        return valid
    }

    /**
     * 优惠券是否失效了
     */
    fun isPast(): Boolean {
        // Seconds are scaled to milliseconds here instead. A coupon is past once expired or USED.
        // A PENDING coupon with no expiry is not past.
        return (expireAt != null && expireAt * 1000 <= System.currentTimeMillis()) || state == CouponState.USED
    }

    /**
     * 优惠券过期前了
     */
    fun isGoingPast(): Boolean {
        // 259200000 ms is three days. This is true only when expiry is still ahead and less than
        // three days away. A null or already passed expiry gives false.
        return if (expireAt == null) false else expireAt * 1000 - System.currentTimeMillis() < 259200000 && expireAt * 1000 - System.currentTimeMillis() > 0
    }

    /**
     * 优惠券是否待领取区
     */
    val isPending: Boolean
        get() = state == CouponState.PENDING

    /**
     * 是否为新领取的优惠券
     */
    fun isNewCoupon(): Boolean {
        // 86400000 ms is one day. The default createdAt of 0 gives false, and a createdAt in the
        // future gives true.
        return System.currentTimeMillis() - createdAt * 1000 < 86400000
    }

    /**
     * 是否为包邮优惠券
     */
    fun isPostage(): Boolean {
        return couponType == CouponType.SHIPPING
    }


    /**
     * 是否为专属优惠券
     */
    fun isExclusive(): Boolean {
        return couponType == CouponType.EXCLUSIVE
    }

    /**
     * Both labels format the raw Long with ConvertUtil.convertPrice, while deductDescription
     * passes a BigDecimal.
     */
    val conditionCommonShow: String
        get() = ConvertUtil.convertPrice(conditionValue)

    val deductCommonShow: String
        get() = ConvertUtil.convertPrice(deductValue)


    fun conditionDescription(): String {
        // This initial text treats the value as a count, so an unknown conditionType reads as a
        // quantity condition. AMOUNT formats the value as a price instead.
        var description = "满${conditionValue}件可用"
        when (conditionType) {

            ConditionType.AMOUNT -> description = "满${ConvertUtil.convertPrice(conditionValue)}元可用"
            ConditionType.QUANTITY -> description = "满${conditionValue}件可用"
        }
        return description
    }

    fun deductDescription(mContext: Context): SpannableStringBuilder {

        return if (deductType == DeductType.DISCOUNT) {

            val discountStr = ConvertUtil.convertV2Discount(deductValue)
            // indexOf gives -1 when the character is missing. That is clamped to 0, so the span
            // bounds below stay in range.
            var index = discountStr.indexOf("折")
            if (index <= 0) index = 0

            val builder = SpannableStringBuilder(discountStr)
            // The large span runs from the start through the marker character (index + 1). The
            // small span below starts at index, so both cover that character. For "8.5折", index is
            // 3: 32sp covers 0..4 and 16sp covers 3..4.
            builder.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_32sp).toInt()),
                0,
                index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_16sp).toInt()),
                index,
                discountStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder
        } else {

            // The spans assume the label is exactly one character: it gets 16sp and the amount
            // after it gets 32sp.
            val symbol = mContext.resources.getString(R.string.gacha_money_label)
            val deducted = BigDecimal.valueOf(deductValue)
            val mdata = symbol + "" + ConvertUtil.convertPrice(deducted)

            val builder = SpannableStringBuilder(mdata)
            builder.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_16sp).toInt()),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_32sp).toInt()),
                1,
                mdata.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder
        }
    }

    /**
     * Nothing special such as a file descriptor is written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.userCouponId)
        dest.writeInt(this.couponSource)
        dest.writeLong(this.couponId)
        dest.writeInt(this.couponType)
        dest.writeString(this._title)
        dest.writeString(this.image)
        dest.writeInt(this.conditionType)
        dest.writeLong(this.conditionValue)
        dest.writeInt(this.deductType)
        dest.writeLong(this.deductValue)
        // A nullable Long is written as a flag, 0 for null or 1 for present, and the value follows
        // only when present. CREATOR reads the flag first.
        if (this.maxDiscountAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.maxDiscountAmount)
        }
        dest.writeString(this.introduction)
        // Android writes a null list as length -1, and createStringArrayList turns that back into
        // null.
        dest.writeStringList(this.targetMachines)
        dest.writeString(this.targetUrl)
        dest.writeInt(this.state)
        dest.writeLong(this.effectAt)
        if (this.expireAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.expireAt)
        }
        if (this.usedAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.usedAt)
        }
        dest.writeLong(this.createdAt)
    }

    /**
     * Values of couponSource. No method in this class reads them.
     */
    object CouponSource {
        const val NORMAL = 1
        const val PROP = 2
        const val  EXCLUSIVE = 3
    }

    object ConditionType {
        /**
         * 消费金额
         */
        const val AMOUNT = 1

        /**
         * 消费数量
         */
        const val QUANTITY = 2
    }

    object DeductType {
        /**
         * 抵扣金额
         */
        const val AMOUNT = 1

        /**
         * 打折
         */
        const val DISCOUNT = 2
    }

    /**
     * The values are not contiguous (0, 3, 4). title, isPostage and isExclusive compare couponType
     * against them.
     */
    object CouponType {
        /**
         * 普通优惠券
         */
        const val COMMON = 0

        /**
         * 包邮券
         */
        const val SHIPPING = 3
        /**
         * 专属优惠券
         */
        const val EXCLUSIVE = 4
    }

    /**
     * isEffectivelyValid, isPast and isPending compare state against these.
     */
    object CouponState {
        /**
         * 可使用（未过期）
         */
        const val AVAILABLE = 0

        /**
         * 已使用
         */
        const val USED = 1

        /**
         * 待激活
         */
        const val PENDING = 2
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CouponV2> = object : Parcelable.Creator<CouponV2> {
            // Reads the fields in the order writeToParcel wrote them; nullable Longs carry a presence flag first
            override fun createFromParcel(source: Parcel): CouponV2 = CouponV2(
                source.readLong(),
                source.readInt(),
                source.readLong(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readLong(),
                source.readInt(),
                source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readInt(),
                source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readLong()
            )
            // Gives an empty typed array for parcelled arrays of coupons.
            override fun newArray(size: Int): Array<CouponV2?> = arrayOfNulls(size)
        }
    }
}
