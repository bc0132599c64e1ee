/*
 * Holds a group of named counters as a Serializable value object. Each accessor reads or writes
 * one field directly, with no defaults or checks.
 */
package cc.topop.gacha.bean.reponsebean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * changing fields changes that value.
 */
public final class Count implements Serializable {

    /**
     * Every counter is an Integer rather than an int, so an absent value stays null instead of 0.
     * Callers doing arithmetic must check for null before unboxing.
     */
    private Integer buy;
    private Integer comment;
    private Integer discount;
    private Integer gather;
    private Integer goods;
    private Integer group;
    private Integer helper;
    private Integer machine;
    private Integer postage;
    private Integer size;

    public final Integer getBuy() {
        return buy;
    }

    public final Integer getComment() {
        return comment;
    }

    public final Integer getDiscount() {
        return discount;
    }

    public final Integer getGather() {
        return gather;
    }

    public final Integer getGoods() {
        return goods;
    }

    public final Integer getGroup() {
        return group;
    }

    public final Integer getHelper() {
        return helper;
    }

    public final Integer getMachine() {
        return machine;
    }

    public final Integer getPostage() {
        return postage;
    }

    public final Integer getSize() {
        return size;
    }

    public final void setBuy(Integer buy) {
        this.buy = buy;
    }

    public final void setComment(Integer comment) {
        this.comment = comment;
    }

    public final void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public final void setGather(Integer gather) {
        this.gather = gather;
    }

    public final void setGoods(Integer goods) {
        this.goods = goods;
    }

    public final void setGroup(Integer group) {
        this.group = group;
    }

    public final void setHelper(Integer helper) {
        this.helper = helper;
    }

    public final void setMachine(Integer machine) {
        this.machine = machine;
    }

    public final void setPostage(Integer postage) {
        this.postage = postage;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }
}
