/*
 * Carries an address id, a gold flag and a list of long ids. All three are set together in the
 * constructor and can be changed later through setters.
 */
package cc.topop.gacha.bean.requestbean;

import java.util.List;

public class CommitOrderNoCouponRequestBean {
    private int address_id;
    private boolean use_gold;
    private List<Long> ids;

    public CommitOrderNoCouponRequestBean(int address_id, boolean use_gold, List<Long> ids) {
        this.address_id = address_id;
        this.use_gold = use_gold;
        // Stores the caller's list reference, not a copy, so later edits to that list show up
        // here.
        this.ids = ids;
    }

    public int getAddress_id() {
        return address_id;
    }

    public boolean isUse_gold() {
        return use_gold;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setUse_gold(boolean use_gold) {
        this.use_gold = use_gold;
    }
}
