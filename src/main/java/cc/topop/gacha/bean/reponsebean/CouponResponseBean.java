/*
 * Holds a coupon list and picks coupons from it. getCommonCoupons stamps the order total onto
 * every coupon and keeps those of type 0. getMaxCouponDiscount runs that filter, then keeps the
 * unexpired, usable coupon with the largest deduction. CouponsBean is a Parcelable written and
 * read in one fixed field order, and a multi-item entity whose item type is its coupon type.
 * canUsed compares the stamped amount with the coupon's condition, so the total must be set before
 * that check means anything.
 */
package cc.topop.gacha.bean.reponsebean;

import android.os.Parcel;
import android.os.Parcelable;

import cc.topop.gacha.common.utils.ConvertUtil;
import cc.topop.gacha.common.utils.TimeUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class CouponResponseBean {

    private List<CouponsBean> coupons;

    /**
     * Sets amount on every coupon in the list, not only the kept ones, so any later canUsed call
     * compares against this total. Example: with a total of 5000 and coupons of types 0, 1 and 0,
     * the first and third are returned, and all three now hold amount 5000. Throws
     * NullPointerException if coupons was never set.
     */
    public List<CouponsBean> getCommonCoupons(int totlePrice) {
        List<CouponsBean> commonCoupons = new ArrayList<>();
        int len = coupons.size();
        for (int i = 0; i < len; i++) {
            CouponsBean couponsBean = coupons.get(i);
            couponsBean.setAmount(totlePrice);
            if (couponsBean.type == 0) {
                commonCoupons.add(couponsBean);
            }
        }
        return commonCoupons;
    }


    public List<CouponsBean> getCoupons() {
        return coupons;
    }


    /**
     * Example: type-0 coupons with deducts of 300 and 500, both unexpired, conditions of 2000 and
     * 6000, total 5000. Only the first passes canUsed, so it is returned even though the second
     * deducts more. Returns null when no coupon qualifies.
     */
    public CouponsBean getMaxCouponDiscount(int totop) {
        List<CouponsBean> coupons = getCommonCoupons(totop);
        CouponsBean maxCoupon = null;
        if (coupons.size() == 0) return null;
        for (CouponsBean coupon : coupons) {
            if (!coupon.isPastDue() && coupon.canUsed()) {
                if (null == maxCoupon) {
                    maxCoupon = coupon;
                } else {
                    // Strict less-than keeps the earlier coupon when two coupons tie on deduct.
                    if (maxCoupon.deduct < coupon.deduct) {
                        maxCoupon = coupon;
                    }
                }
            }
        }
        return maxCoupon;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public static class CouponsBean implements Parcelable, MultiItemEntity {
        /**
         * Android finds this static CREATOR field by name when rebuilding a CouponsBean from a
         * Parcel, so it must keep this name and stay public static.
         */
        public static final Creator<CouponsBean> CREATOR = new Creator<CouponsBean>() {
            @Override
            public CouponsBean createFromParcel(Parcel in) {
                return new CouponsBean(in);
            }

            @Override
            public CouponsBean[] newArray(int size) {
                return new CouponsBean[size];
            }
        };
        public static int Default_CouponId = -100;
        private Object description;
        private int id;
        private String title;
        private String image;
        private int condition;
        private int deduct;
        private int type;
        private long expires;
        private int amount;

        public CouponsBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores no
         * field names. description is not in the parcel, so a rebuilt coupon has a null
         * description. Any field added to one method must be added at the same position in the
         * other.
         */
        protected CouponsBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            image = in.readString();
            condition = in.readInt();
            deduct = in.readInt();
            type = in.readInt();
            expires = in.readLong();
            amount = in.readInt();
        }

        /**
         * True when the stamped amount reaches the threshold: amount 5000 with condition 2000
         * gives true. With amount left at its default of 0, only coupons whose condition is 0 or
         * less pass.
         */
        public boolean canUsed() {
            try {
                if (amount >= condition) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                return amount == 0;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(image);
            dest.writeInt(condition);
            dest.writeInt(deduct);
            dest.writeInt(type);
            dest.writeLong(expires);
            dest.writeInt(amount);
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getCondition() {
            return condition;
        }

        /**
         * Formats the raw integer condition through ConvertUtil.convertPrice for display, while
         * getCondition keeps the raw int for comparisons.
         */
        public String getConditionShow() {
            return ConvertUtil.convertPrice(condition);
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public int getDeduct() {
            return deduct;
        }

        public String getDeductShow() {
            return ConvertUtil.convertPrice(deduct);
        }

        public void setDeduct(int deduct) {
            this.deduct = deduct;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public long getExpires() {
            return expires;
        }

        public void setExpires(int expires) {
            this.expires = expires;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        @Override
        public int getItemType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Multiplies expires by 1000 before the check, passing milliseconds when expires holds
         * seconds. For example, 60 becomes 60000. The long arithmetic avoids int overflow.
         */
        public boolean isPastDue() {
            long ex = expires * 1000;
            return TimeUtils.isPastDue(ex);
        }
    }
}
