/*
 * Holds region data in lists; cityBeanItems and distinctBeanItems nest one and two levels deeper
 * than privienceBeanItems.
 */
package cc.topop.gacha.bean.local

class RegionResultBean {
    var totalBeanItems: ArrayList<RegionBean> = arrayListOf()
    var privienceBeanItems: ArrayList<String> = arrayListOf()
    val cityBeanItems:ArrayList<List<String>> = arrayListOf()
    val distinctBeanItems:ArrayList<List<List<String>>> = arrayListOf()
}
