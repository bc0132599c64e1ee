/*
 * Holds comment, like and view tallies as primitive ints, so each reads 0 until set; the accessors
 * apply no validation.
 */
package cc.topop.gacha.bean.reponsebean;

public final class Counts {

    private int comments;
    private int likes;
    private int views;

    public final int getComments() {
        return comments;
    }

    public final int getLikes() {
        return likes;
    }

    public final int getViews() {
        return views;
    }

    public final void setComments(int comments) {
        this.comments = comments;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    public final void setViews(int views) {
        this.views = views;
    }
}
