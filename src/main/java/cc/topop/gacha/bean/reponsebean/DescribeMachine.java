/*
 * Holds a machine id, a favourite count and a favourite flag, read and written through plain
 * accessors.
 */
package cc.topop.gacha.bean.reponsebean;

public final class DescribeMachine {

    private int favorite;
    private int id;
    private boolean is_favorite;

    public final int getFavorite() {
        return favorite;
    }

    public final int getId() {
        return id;
    }

    /**
     * Primitive boolean, so it is false until set_favorite is called.
     */
    public final boolean is_favorite() {
        return is_favorite;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void set_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }
}
