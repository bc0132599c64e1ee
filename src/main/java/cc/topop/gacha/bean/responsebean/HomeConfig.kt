/*
 * Holds a serializable home-screen configuration whose fields all default to null, or false for
 * color_blindness_mode, so partial configs can be built. The companion supplies a locally built
 * fallback list of navigation entries.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class HomeConfig(
    val navs: ArrayList<Navigation>? = null,
    val float_icon: FloatIcon? = null,
    val key_words: ArrayList<String>? = null,
    val activity_popups: List<Popup>? = null,
    val color_blindness_mode: Boolean? = false
) : Serializable {
    companion object {
        /**
         * Builds a new list of six entries on every call, so callers can change it without
         * touching other lists. Each entry passes null as its second argument and a default
         * NavigationValue.
         */
        fun newDetaultConfig(): ArrayList<Navigation> {
            val navigations: ArrayList<Navigation> = ArrayList()
            navigations.add(Navigation("新品",null,NavigationValue()))
            navigations.add(Navigation("潮玩盲盒",null,NavigationValue()))
            navigations.add(Navigation("扭蛋盒蛋",null,NavigationValue()))
            navigations.add(Navigation("模玩",null,NavigationValue()))
            navigations.add(Navigation("手办",null,NavigationValue()))
            navigations.add(Navigation("设计师玩具",null,NavigationValue()))

            return navigations
        }
    }
}
