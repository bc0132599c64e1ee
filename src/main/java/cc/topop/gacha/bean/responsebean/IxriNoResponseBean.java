/*
 * Holds a response made of product items, machines, packed boxes and a levels object, with
 * ProductsBean carrying each item's integer state and selection flags. The products list feeds
 * getBeGointPastDueMachine, which counts items expiring within three days. getTotalCanSelectCount
 * and selectAll apply the same per-type eligibility rules: one counts eligible items, and the
 * other sets each eligible item's isChecked flag. ProductsBean turns its state code into
 * predicates such as donating, freezing and selling, which those helpers combine.
 */
package cc.topop.gacha.bean.responsebean;

import io.reactivex.annotations.Nullable;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class 
IxriNoResponseBean {
    private CabinetLevels mCabinetLevels;
    private List<LocalMachine> machines;
    private List<BraleLiaV2CabinetPackedItem> packed_boxes;

    /**
     * Counts products for which isBeGoingPastDue is true, and an empty list gives 0. products must
     * be non-null first, or the enhanced for loop throws NullPointerException.
     */
    public int getBeGointPastDueMachine() {
        int i = 0;
        for (ProductsBean productsBean : this.products) {
            if (productsBean.isBeGoingPastDue()) {
                i++;
            }
        }
        return i;
    }

    public CabinetLevels getCabinetLevels() {
        return this.mCabinetLevels;
    }

    public List<LocalMachine> getMachines() {
        return this.machines;
    }

    public List<BraleLiaV2CabinetPackedItem> getPacked_boxes() {
        return this.packed_boxes;
    }

    /**
     * Declared after the methods that read it, which makes no difference in Java. It backs
     * getProducts, setProducts and getBeGointPastDueMachine.
     */
    private List<ProductsBean> products;

    /**
     * One item row. Its integer state feeds the predicates below, and isChecked holds the
     * selection that selectAll writes.
     */
    public static class ProductsBean implements MultiItemEntity {
        /**
         * A boxed selection flag separate from isChecked. Only getSelect and setSelect touch it,
         * and selectAll and the eligibility checks never read it.
         */
        public Boolean isSelect = Boolean.valueOf(false);
        private Boolean consignable;
        private Long deal_expires;
        private Long deal_price;

        /**
         * Static form of isSellable that reads the sellable field directly; the outer class's
         * eligibility checks call this form. A null argument throws NullPointerException.
         */
        public static boolean isSellableBean(ProductsBean productsBean) {
            return productsBean.sellable;
        }

        private long donate_expire;
        /**
         * Stored in seconds, since isBeGoingPastDue multiplies it by 1000 before comparing it with
         * System.currentTimeMillis.
         */
        private long expires;

        @Nullable
        public String getExpiresTime() {
            return predict_info;
        }

        private Integer free_shipping_quantity;
        private Long id;
        private String image;
        private boolean is_donatable;
        private boolean is_free_shipping;
        private int origin_state;

        public Boolean getConsignable() {
            return this.consignable;
        }

        public Long getDeal_expires() {
            return this.deal_expires;
        }

        public Long getDeal_price() {
            return this.deal_price;
        }

        public long getDonate_expire() {
            return this.donate_expire;
        }

        public long getExpires() {
            return this.expires;
        }

        public Integer getFree_shipping_quantity() {
            return this.free_shipping_quantity;
        }

        public Long getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        @Override
        public int getItemType() {
            // Every product row reports the fixed item type 2 inside a mixed MultiItemEntity list.
            return 2;
        }

        public int getOrigin_state() {
            return this.origin_state;
        }

        /**
         * Alias of getOrigin_state; both read the same origin_state field.
         */
        public int getOrigion_state() {
            return this.origin_state;
        }

        public CabinetPayment getPayment() {
            return this.payment;
        }

        public String getPredict_info() {
            return this.predict_info;
        }

        public long getPredict_time() {
            return this.predict_time;
        }

        public int getProduct_id() {
            return product_id;
        }

        public long getReceive_donate_time() {
            return this.receive_donate_time;
        }

        public User getReceive_donate_user() {
            return this.receive_donate_user;
        }

        public Boolean getSelect() {
            return this.isSelect;
        }

        public String getShip_state_name() {
            return this.ship_state_name;
        }

        /**
         * Builds a caption that wraps the donor's nickname in fixed Chinese text.
         * receive_donate_user must be set, or the getNickname call throws NullPointerException.
         */
        public String getShowDonateUserDescription() {
            return "您的好友" + this.receive_donate_user.getNickname() + "赠与";
        }

        public String getSource() {
            return this.source;
        }

        public Long getSource_id() {
            return this.source_id;
        }

        public String getSource_image() {
            return this.source_image;
        }

        public String getSource_name() {
            return this.source_name;
        }

        public int getSource_type() {
            return this.source_type;
        }

        public int getState() {
            return this.state;
        }

        public String getTitle() {
            return this.title;
        }

        public int getUser_id() {
            return this.user_id;
        }

        /**
         * Converts expires to milliseconds and tests whether at most 259200000 ms (72 hours)
         * remain. If expires is two days ahead, the difference is 172800000, so the result is
         * true. A time already passed gives a negative difference, also true. Five days ahead
         * gives 432000000, so the result is false.
         */
        public boolean isBeGoingPastDue() {
            return (this.expires * 1000) - System.currentTimeMillis() <= 259200000;
        }

        public boolean isChecked() {
            return this.isChecked;
        }

        public Boolean isConsignable() {
            return this.consignable;
        }

        public boolean isDonatable() {
            return this.is_donatable;
        }

        /**
         * State 10 marks donating. Together with -5 for freezing, it excludes an item under both
         * selection types.
         */
        public boolean isDonating() {
            return this.state == 10;
        }

        public boolean isFreezing() {
            return this.state == -5;
        }

        public boolean isIs_donatable() {
            return this.is_donatable;
        }

        public boolean isIs_free_shipping() {
            return this.is_free_shipping;
        }

        /**
         * True for states 3 and 4. State 3 also satisfies isReserve and isWaitFillMoney, so these
         * state codes overlap.
         */
        public boolean isNotFillingPay() {
            return this.state == 3 || this.state == 4;
        }

        public boolean isProtect() {
            return this.protect;
        }

        public boolean isReady() {
            return this.state == 0;
        }

        /**
         * States 2 and 3; it overlaps isNotFillingPay at state 3.
         */
        public boolean isReserve() {
            return this.state == 2 || this.state == 3;
        }

        public boolean isSellable() {
            return this.sellable;
        }

        /**
         * Returns a boxed Boolean, which the negations in the outer class unbox automatically.
         */
        public Boolean isSelling() {
            return this.state == 5;
        }

        public boolean isSwappable() {
            return this.swappable;
        }

        public Boolean isSwapping() {
            return this.state == 7;
        }

        public boolean isWaitFillMoney() {
            return this.state == 3;
        }

        /**
         * Tests only source_type 4.
         */
        public boolean isYifan() {
            return this.source_type == 4;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setConsignable(Boolean consignable) {
            this.consignable = consignable;
        }

        public void setDeal_expires(Long deal_expires) {
            this.deal_expires = deal_expires;
        }

        public void setDeal_price(Long deal_price) {
            this.deal_price = deal_price;
        }

        /**
         * Writes the same is_donatable field as setIs_donatable, so either setter changes what
         * both isDonatable and isIs_donatable return.
         */
        public void setDonatable(boolean is_donatable) {
            this.is_donatable = is_donatable;
        }

        public void setDonate_expire(long donate_expire) {
            this.donate_expire = donate_expire;
        }

        public void setExpires(long expires) {
            this.expires = expires;
        }

        public void setFree_shipping_quantity(Integer free_shipping_quantity) {
            this.free_shipping_quantity = free_shipping_quantity;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_donatable(boolean is_donatable) {
            this.is_donatable = is_donatable;
        }

        public void setIs_free_shipping(boolean is_free_shipping) {
            this.is_free_shipping = is_free_shipping;
        }

        public void setOrigin_state(int origin_state) {
            this.origin_state = origin_state;
        }

        public void setOrigion_state(int origin_state) {
            this.origin_state = origin_state;
        }

        public void setPayment(CabinetPayment cabinetPayment) {
            this.payment = cabinetPayment;
        }

        public void setPredict_info(String predict_info) {
            this.predict_info = predict_info;
        }

        public void setPredict_time(long predict_time) {
            this.predict_time = predict_time;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProtect(boolean protect) {
            this.protect = protect;
        }

        public void setReceive_donate_time(long receive_donate_time) {
            this.receive_donate_time = receive_donate_time;
        }

        public void setReceive_donate_user(User user) {
            this.receive_donate_user = user;
        }

        public void setSelect(Boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setSellable(boolean sellable) {
            this.sellable = sellable;
        }

        public void setShip_state_name(String ship_state_name) {
            this.ship_state_name = ship_state_name;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSource_id(Long source_id) {
            this.source_id = source_id;
        }

        public void setSource_image(String source_image) {
            this.source_image = source_image;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSwappable(boolean swappable) {
            this.swappable = swappable;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        private String predict_info;
        private long predict_time;
        private int product_id;
        private boolean protect;
        private long receive_donate_time;
        private User receive_donate_user;
        private boolean sellable;
        private String ship_state_name;
        private CabinetPayment payment;
        private String source;
        private Long source_id;
        private String source_image;
        private String source_name;
        private int source_type;
        private int state;
        private boolean swappable;
        private String title;
        private int user_id;
        /**
         * Defaults to false. It is written by setChecked, including through selectAll in the outer
         * class.
         */
        private boolean isChecked;
    }

    public List<ProductsBean> getProducts() {
        return this.products;
    }

    /**
     * 根据列表数据，去遍历
     * 根据当前类型，去判断当前item是否可被选中
     */
    public int getTotalCanSelectCount(String type, List<MultiItemEntity> goods) {
        // Returns 0 for null goods or an unknown type. It uses the same conditions as selectAll,
        // so for the same products and type the count equals the number of items selectAll would
        // check.
        int size = 0;
        if (goods == null) {
            return size;
        }
        // The size is read once, so the list must not change length during the loop.
        int count = goods.size();
        for (int i = 0; i < count; i++) {
            // Entries that are not ProductsBean are skipped and never counted.
            if (goods.get(i) instanceof ProductsBean) {
                ProductsBean cabinetNestedModel = (ProductsBean) goods.get(i);
                // For this type, an item counts when it is unprotected and sellable, and neither
                // freezing nor donating.
                if ("TYPE_DONT_WANT_BUY".equals(type)) {
                    if (!cabinetNestedModel.isProtect() && ProductsBean.isSellableBean(cabinetNestedModel) && !cabinetNestedModel.isFreezing() && !cabinetNestedModel.isDonating()) {
                        size++;
                    }
                } else if ("TYPE_PLACE_ORDER".equals(type)) {
                    // For TYPE_PLACE_ORDER, an item counts unless it is reserved, awaiting
                    // payment, selling, swapping, freezing or donating, and protect and sellable
                    // play no part. By state, 0 counts but 3 fails both isReserve and
                    // isNotFillingPay. An item counts only when its state is outside 2, 3, 4, 5,
                    // 7, -5 and 10.
                    if (!cabinetNestedModel.isReserve()
                            && !cabinetNestedModel.isNotFillingPay()
                            && !cabinetNestedModel.isSelling()
                            && !cabinetNestedModel.isSwapping()
                            && !cabinetNestedModel.isFreezing()
                            && !cabinetNestedModel.isDonating()
                    ) {
                        size++;
                    }
                }
            }
        }
        // For example, three products with states 0, 5 and 10 under TYPE_PLACE_ORDER give 1.
        return size;
    }

    //选择展示页面的所有条目
    public void selectAll(String type, Boolean select, List<ProductsBean> data) {
        // Unlike getTotalCanSelectCount, data must be non-null or this throws
        // NullPointerException. select is unboxed when passed to setChecked, so a null select
        // throws once an eligible item is reached.
        int count = data.size();
        for (int i = 0; i < count; i++) {
            ProductsBean cabinetNestedModel = data.get(i);
            // Ineligible items keep their current isChecked value and are not cleared, so
            // deselecting all leaves them as they were.
            if ("TYPE_DONT_WANT_BUY".equals(type)) {
                if (!cabinetNestedModel.isProtect() && ProductsBean.isSellableBean(cabinetNestedModel) && !cabinetNestedModel.isFreezing() && !cabinetNestedModel.isDonating()) {
                    cabinetNestedModel.setChecked(select);
                }
            } else if ("TYPE_PLACE_ORDER".equals(type)) {
                // Uses the same exclusions as getTotalCanSelectCount in a different order, which
                // gives the same result.
                if (!cabinetNestedModel.isSelling()
                        && !cabinetNestedModel.isReserve()
                        && !cabinetNestedModel.isNotFillingPay()
                        && !cabinetNestedModel.isSwapping()
                        && !cabinetNestedModel.isFreezing()
                        && !cabinetNestedModel.isDonating()
                ) {
                    cabinetNestedModel.setChecked(select);
                }
            }
        }
    }

    public void setCabinetLevels(CabinetLevels cabinetLevels) {
        this.mCabinetLevels = cabinetLevels;
    }

    public void setMachines(List<LocalMachine> machines) {
        this.machines = machines;
    }

    public void setPacked_boxes(List<BraleLiaV2CabinetPackedItem> packed_boxes) {
        this.packed_boxes = packed_boxes;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }
}
