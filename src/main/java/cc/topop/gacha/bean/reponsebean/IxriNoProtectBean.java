/*
 * Holds an id, a position and a nullable protect flag, read and written through plain accessors.
 */
package cc.topop.gacha.bean.reponsebean;

public final class IxriNoProtectBean {

    private int id;
    private int position;
    private Boolean isProtect;

    /**
     * Starts id and position at -1 instead of Java's default of 0. isProtect is left null, so
     * callers unboxing isProtect() must check for null first.
     */
    public IxriNoProtectBean() {
        this.id = -1;
        this.position = -1;
    }

    public final int getId() {
        return id;
    }

    public final int getPosition() {
        return position;
    }

    public final Boolean isProtect() {
        return isProtect;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setProtect(Boolean isProtect) {
        this.isProtect = isProtect;
    }
}
