/*
 * Bundles an address bean, an int gold amount, a list of coupon beans and an int postage. Each is
 * stored and returned as set, with no checks or derived values.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.responsebean.AddressesBean;

import java.util.List;

public class OrderInfoResponseBean {


    /**
     * Typed from the cc.topop.gacha.bean.responsebean package, which is spelled differently from
     * this class's reponsebean package.
     */
    private AddressesBean address;
    private int gold;
    private List<CouponResponseBean.CouponsBean> coupons;
    private int postage;


    public AddressesBean getAddress() {
        return address;
    }


    public List<CouponResponseBean.CouponsBean> getCoupons() {
        return coupons;
    }


    public int getGold() {
        return gold;
    }


    public int getPostage() {
        return postage;
    }



    public void setAddress(AddressesBean address) {
        this.address = address;
    }


    public void setCoupons(List<CouponResponseBean.CouponsBean> coupons) {
        this.coupons = coupons;
    }


    public void setGold(int gold) {
        this.gold = gold;
    }


    public void setPostage(int postage) {
        this.postage = postage;
    }


}
