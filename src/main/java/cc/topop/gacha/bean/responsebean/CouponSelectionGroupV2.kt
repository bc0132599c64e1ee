package cc.topop.gacha.bean.responsebean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 用于选择优惠券的数据模型
 *
 * Data model for coupon selection functionality
 */
data class CouponSelectionGroupV2(
    /** 可用优惠券列表 / Available coupon list */
    val availableCoupons: List<CouponV2>?,
    
    /** 不可用优惠券列表 / Unavailable coupon list */
    val unavailableCoupons: List<CouponV2>?
) : Parcelable, Serializable {

    /**
     * 伴生对象，用于Parcelable实现
     * Companion object for Parcelable implementation
     */
    companion object {
        /**
         * 创建者，用于Parcelable实现
         * Creator for Parcelable implementation
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponSelectionGroupV2> {
            /**
             * 从Parcel创建CouponSelectionGroupV2对象
             * Create CouponSelectionGroupV2 object from parcel
             */
            override fun createFromParcel(parcel: Parcel): CouponSelectionGroupV2 {
                // Fields are read in write order: the available list, then the unavailable list.
                // Swapping either side misreads the parcel.
                return CouponSelectionGroupV2(
                    // 读取可用优惠券列表 / Read available coupon list
                    availableCoupons = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            // The size is read first, then that many coupons in order. Each
                            // CouponV2 must consume exactly its own data, or every later coupon is
                            // misread.
                            List(parcel.readInt()) {
                                CouponV2.CREATOR.createFromParcel(parcel)
                            }
                        }
                    },
                    // 读取不可用优惠券列表 / Read unavailable coupon list
                    unavailableCoupons = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            List(parcel.readInt()) {
                                CouponV2.CREATOR.createFromParcel(parcel)
                            }
                        }
                    }
                )
            }

            /**
             * 创建指定大小的CouponSelectionGroupV2数组
             * Create array of CouponSelectionGroupV2 with specified size
             */
            override fun newArray(size: Int): Array<CouponSelectionGroupV2?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    /**
     * 描述Parcelable对象的内容类型
     * Describe the kinds of special objects contained in this Parcelable instance
     */
    override fun describeContents(): Int = 0

    /**
     * 将对象的状态写入Parcel
     * Write the object's state to the parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as a presence int, its size, then each coupon. A null list (0)
        // stays distinct from an empty one (1, 0).
        dest.run {
            // 写入可用优惠券列表 / Write available coupon list
            when (availableCoupons) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // The size goes before the items because the reader needs the count to know
                    // how many coupons to read.
                    writeInt(availableCoupons.size)
                    availableCoupons.forEach { it.writeToParcel(dest, flags) }
                }
            }
            
            // 写入不可用优惠券列表 / Write unavailable coupon list
            when (unavailableCoupons) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(unavailableCoupons.size)
                    unavailableCoupons.forEach { it.writeToParcel(dest, flags) }
                }
            }
        }
    }
}
