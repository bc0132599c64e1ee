/*
 * Converts an address tree into region beans: region sub-nodes become cities, and each city's
 * sub-nodes become area names, three levels deep.
 */
package cc.topop.gacha.bean.local

data class AddressCell(val id: Int, val title: String, val subNodes: List<AddressCell>?) {

    fun toCityBean(): RegionBean.CityBean {
        val city = RegionBean.CityBean()
        city.name = title
        val areas = ArrayList<String>()
        // A null subNodes gives an empty area list rather than null, and deeper nodes are dropped.
        subNodes?.forEach { sub ->
            areas.add(sub.title)
        }
        city.area = areas
        return city
    }

    fun toRegionBean(): RegionBean {
        val region = RegionBean()
        region.name = title
        val cities = ArrayList<RegionBean.CityBean>()
        subNodes?.forEach { sub ->
            cities.add(sub.toCityBean())
        }
        region.cityList = cities
        return region
    }

}
