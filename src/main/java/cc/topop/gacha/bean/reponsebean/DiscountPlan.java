/*
 * Holds a plan id, maximum discount, maximum number, status and plan type in boxed fields. The
 * constructor sets every field to zero, so a freshly built object reads 0 rather than null.
 */
package cc.topop.gacha.bean.reponsebean;

public final class DiscountPlan {

    private Long id;
    private Long max_discount;
    private Long max_number;
    private Integer status;
    private Integer plan_type;

    /**
     * The zero defaults keep the getters from returning null on a new object. The setters still
     * accept null, so later values can be null and throw when unboxed.
     */
    public DiscountPlan() {
        this.id = 0L;
        this.max_discount = 0L;
        this.max_number = 0L;
        this.status = 0;
        this.plan_type = 0;
    }

    public final Long getId() {
        return id;
    }

    public final Long getMax_discount() {
        return max_discount;
    }

    public final Long getMax_number() {
        return max_number;
    }

    public final Integer getPlan_type() {
        return plan_type;
    }

    public final Integer getStatus() {
        return status;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMax_discount(Long max_discount) {
        this.max_discount = max_discount;
    }

    public final void setMax_number(Long max_number) {
        this.max_number = max_number;
    }

    public final void setPlan_type(Integer plan_type) {
        this.plan_type = plan_type;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }
}
