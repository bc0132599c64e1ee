/*
 * Open base class giving subclasses a nullable is_favorite flag.
 */
package cc.topop.gacha.bean.responsebean

open class BaseMangHeMachine {
    var is_favorite: Boolean? = null
}
