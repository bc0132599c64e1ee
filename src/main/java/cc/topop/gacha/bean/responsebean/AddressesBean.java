/*
 * Serializable address bean with a getter and setter per field. clone relies on Object.clone,
 * which copies every field, so a copy's Strings refer to the same immutable objects and setting
 * any field on the copy leaves the original unchanged.
 */
package cc.topop.gacha.bean.responsebean;

import java.io.Serializable;

/**
 * One shipping address. clone gives a shallow copy, so a screen can flip is_default on the copy
 * and send it without touching the listed bean.
 */
public class AddressesBean implements Serializable, Cloneable {
    /**
     * Server id of the address; 0 until set.
     */
    private int id;
    private String province;
    private String city;
    private String district;
    private String detail;
    private String user_name;
    private String user_tel;
    private boolean is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public Object clone() {
        try {
            // This cannot throw because the class implements Cloneable; the catch only turns the
            // checked exception into an AssertionError so the public override declares nothing.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
