/*
 * Holds a list of Achieve records; the getter returns the very list passed to the setter, or null
 * if none was set.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class AchievesContainer {

    private List<Achieve> achieves;

    public final List<Achieve> getAchieves() {
        return achieves;
    }

    public final void setAchieves(List<Achieve> achieves) {
        this.achieves = achieves;
    }
}
