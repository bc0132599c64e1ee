/*
 * Carries one union_id string, which stays null until setUnion_id is called.
 */
package cc.topop.gacha.bean.reponsebean;

public final class BindWeichatResponseBean {

    private String union_id;

    public final String getUnion_id() {
        return union_id;
    }

    public final void setUnion_id(String union_id) {
        this.union_id = union_id;
    }
}
