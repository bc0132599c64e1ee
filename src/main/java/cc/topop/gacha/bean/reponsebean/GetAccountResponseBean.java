/*
 * Holds the account's mobile number and union id, and derives from each whether it is bound.
 */
package cc.topop.gacha.bean.reponsebean;

import android.text.TextUtils;

public final class GetAccountResponseBean {

    private String mobile;
    private String union_id;

    public final String getMobile() {
        return mobile;
    }

    public final String getUnion_id() {
        return union_id;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing mobile and an empty one both count
     * as unbound.
     */
    public final boolean isBindPhoneNum() {
        return !TextUtils.isEmpty(mobile);
    }

    /**
     * Same rule for union_id: null or empty means not bound.
     */
    public final boolean isBindWeixin() {
        return !TextUtils.isEmpty(union_id);
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setUnion_id(String union_id) {
        this.union_id = union_id;
    }
}
