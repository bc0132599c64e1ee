/*
 * Describes a picker entry as a two-level tree: a region name with a list of cities, and each city
 * a name with a list of area strings. The picker gets the label to show from getPickerViewText,
 * which returns the region name.
 */
package cc.topop.gacha.bean.local;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class RegionBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The CityList accessors read and write the field city; the list stays null until it is set.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
