/*
 * Lets RecommendNav's owner take a nav tap; returning true skips RecommendNav's default routing.
 */
package cc.topop.gacha.ui.recommend.view

import cc.topop.gacha.bean.responsebean.NavIcon

interface NavItemClickListener {
    fun onItemClick(navIcon: NavIcon): Boolean
}
