/*
 * Plain data holder for a card: text, image, a target and its URI, a type code, and a snap-up flag
 * with its time. Every accessor reads or writes one field directly, with no checks or conversions.
 */
package cc.topop.gacha.bean.reponsebean;

public final class Card {

    private String description;
    /**
     * Declared as Object, so callers must check its runtime type before treating the id as a
     * number or a string.
     */
    private Object id;
    private String image;
    private boolean snap_up;
    /**
     * Boxed, so it is null when no time was set; unboxing it into a long without a null check
     * throws NullPointerException.
     */
    private Long snap_up_time;
    private String target;
    private String target_uri;
    private String title;
    /**
     * Primitive, so it reads 0 when never set, the same as an explicit type of 0.
     */
    private int type;

    public final String getDescription() {
        return description;
    }

    public final Object getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final boolean getSnap_up() {
        return snap_up;
    }

    public final Long getSnap_up_time() {
        return snap_up_time;
    }

    public final String getTarget() {
        return target;
    }

    public final String getTarget_uri() {
        return target_uri;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(Object id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setSnap_up(boolean snap_up) {
        this.snap_up = snap_up;
    }

    public final void setSnap_up_time(Long snap_up_time) {
        this.snap_up_time = snap_up_time;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setTarget_uri(String target_uri) {
        this.target_uri = target_uri;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
