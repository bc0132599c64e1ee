/*
 * Bundles search keywords, open-screen ads, price and sort filters, categories and a floating icon
 * into one Serializable object. Writing it with Java serialization throws NotSerializableException
 * if any object it holds is not serializable. Each accessor stores or returns the given list as
 * is.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.local.PriceFilter;
import cc.topop.gacha.bean.local.SortFilter;
import cc.topop.gacha.bean.responsebean.AdverResponseBean;
import cc.topop.gacha.bean.responsebean.Category;

import java.io.Serializable;
import java.util.List;

public final class Configs implements Serializable {

    private FloatIcon float_icon;
    private List<String> key_words;
    /**
     * The wildcard type lets setOpen_screen_ads accept a list of any AdverResponseBean subtype.
     */
    private List<? extends AdverResponseBean> open_screen_ads;
    private List<PriceFilter> prices;
    private List<SortFilter> sorts;
    private List<Category> types;

    public final FloatIcon getFloat_icon() {
        return float_icon;
    }

    public final List<String> getKey_words() {
        return key_words;
    }

    public final List<AdverResponseBean> getOpen_screen_ads() {
        // The cast changes only the static type of the same stored list; no copy is made, and a
        // null field returns null.
        return (List<AdverResponseBean>) open_screen_ads;
    }

    public final List<PriceFilter> getPrices() {
        return prices;
    }

    public final List<SortFilter> getSorts() {
        return sorts;
    }

    public final List<Category> getTypes() {
        return types;
    }

    public final void setFloat_icon(FloatIcon float_icon) {
        this.float_icon = float_icon;
    }

    public final void setKey_words(List<String> key_words) {
        this.key_words = key_words;
    }

    public final void setOpen_screen_ads(List<? extends AdverResponseBean> open_screen_ads) {
        this.open_screen_ads = open_screen_ads;
    }

    public final void setPrices(List<PriceFilter> prices) {
        this.prices = prices;
    }

    public final void setSorts(List<SortFilter> sorts) {
        this.sorts = sorts;
    }

    public final void setTypes(List<Category> types) {
        this.types = types;
    }
}
