package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 优惠券选择信息模型
 * 
 * 用于存储用户选择的优惠券和会员折扣信息
 * 
 * @property useMemberDiscount 是否使用会员折扣
 * @property coupon 选中的优惠券
 */
data class CouponSelectInfo (
    var useMemberDiscount: Boolean?,  // 是否使用会员折扣
    var coupon: CouponV2?             // 选中的优惠券
) : Parcelable, Serializable {
    /**
     * 伴生对象，用于实现Parcelable接口所需的CREATOR
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponSelectInfo> =
            object : Parcelable.Creator<CouponSelectInfo> {
                /**
                 * 从Parcel中创建CouponSelectInfo实例
                 * 
                 * @param parcel 包含序列化数据的Parcel
                 * @return CouponSelectInfo 新创建的CouponSelectInfo实例
                 */
                override fun createFromParcel(parcel: Parcel): CouponSelectInfo = CouponSelectInfo(
                    when (parcel.readInt()) {
                        // The read order is a presence int, then the value only when present. It
                        // must match writeToParcel exactly.
                        0 -> null  // 没有会员折扣标志
                        else -> parcel.readInt() != 0  // 读取会员折扣标志
                    }, when (parcel.readInt()) {
                        0 -> null  // 没有优惠券
                        else -> CouponV2.CREATOR.createFromParcel(parcel)  // 读取优惠券
                    }
                )

                /**
                 * 创建指定大小的CouponSelectInfo数组
                 * 
                 * @param size 数组大小
                 * @return Array<CouponSelectInfo?> 创建的数组
                 */
                override fun newArray(size: Int): Array<CouponSelectInfo?> = arrayOfNulls(size)
            }
    }

    /**
     * 描述Parcelable对象的特殊编码对象的内容
     * 
     * @return int 内容描述标志
     */
    override fun describeContents(): Int = 0

    /**
     * 将对象扁平化为Parcel
     * 
     * @param dest 目标Parcel
     * @param flags 标志
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 写入会员折扣标志
        dest.run {
            // A presence flag is written first so that null stays distinct from false after
            // unparcelling.
            when (useMemberDiscount) {
                null -> writeInt(0)  // 没有设置会员折扣
                else -> {
                    writeInt(1)  // 已设置会员折扣
                    writeInt(if (useMemberDiscount!!) 1 else 0)  // 写入是否使用会员折扣
                }
            }
            
            // 写入优惠券
            when (coupon) {
                null -> writeInt(0)  // 没有优惠券
                else -> {
                    writeInt(1)  // 有优惠券
                    // The coupon is written inline after its flag, so CouponV2.CREATOR must read
                    // back exactly what this call writes.
                    coupon!!.writeToParcel(dest, flags)  // 写入优惠券数据
                }
            }
        }
    }
}
