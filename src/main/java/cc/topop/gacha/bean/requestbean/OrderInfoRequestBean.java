/*
 * Holds a list of long ids and an optional int address id.
 */
package cc.topop.gacha.bean.requestbean;

import java.util.List;

public class OrderInfoRequestBean {
    private int address_id;
    private List<Long> ids;

    /**
     * Leaves address_id at the int default of 0.
     */
    public OrderInfoRequestBean(List<Long> ids) {
        this.ids = ids;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * Sets both fields at once; the list is kept by reference.
     */
    public OrderInfoRequestBean(int address_id, List<Long> ids) {

        this.address_id = address_id;
        this.ids = ids;
    }
}
