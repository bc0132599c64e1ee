/*
 * Serializable navigation entry with title, type and value; the companion object supplies a
 * default tab list.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class Navigation(val title: String? = null,
                      val type: String? = null,
                      val value: NavigationValue? = null) : Serializable {
    companion object {
        /**
         * Returns a new list of two tabs, "热门" then "全部", each with a null type and a default
         * NavigationValue.
         */
        fun newDefaultOuQiConfig(): ArrayList<Navigation> {
            val list = ArrayList<Navigation>()
            list.add(Navigation("热门", null, NavigationValue()))
            list.add(Navigation("全部", null, NavigationValue()))
            return list
        }
    }
}
