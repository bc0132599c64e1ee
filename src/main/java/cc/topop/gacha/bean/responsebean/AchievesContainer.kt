/*
 * Wraps a nullable, mutable list of achievements that stays null until assigned.
 */
package cc.topop.gacha.bean.responsebean

class AchievesContainer {
    var achieves: List<Achieve>? = null
}
