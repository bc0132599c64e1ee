/*
 * A product entry for a multi-type list adapter, holding amount, id, image, level, level name,
 * name and quantity; setTempId offers a chained way to assign the id.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.local.enumtype.BoxLevelType;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class Product implements MultiItemEntity {

    /**
     * Boxed, like id, so it may be null; quantity is a primitive int and defaults to 0.
     */
    private Integer amount;
    private Long id;
    private String image;
    private BoxLevelType level;
    private String level_name;
    private String name;
    private int quantity;



    public final Integer getAmount() {
        return amount;
    }


    public final Long getId() {
        return id;
    }



    public final String getImage() {
        return image;
    }


    @Override
    public int getItemType() {
        return 0;
    }


    public final BoxLevelType getLevel() {
        return level;
    }


    public final String getLevel_name() {
        return level_name;
    }


    public final String getName() {
        return name;
    }


    public final int getQuantity() {
        return quantity;
    }


    public final void setAmount(Integer amount) {
        this.amount = amount;
    }


    public final void setId(Long id) {
        this.id = id;
    }


    public final void setImage(String image) {
        this.image = image;
    }


    public final void setLevel(BoxLevelType level) {
        this.level = level;
    }


    public final void setLevel_name(String name) {
        this.level_name = name;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Autoboxes the long into the Long id field and returns this. A call can therefore be chained
     * right after construction, as in new Product().setTempId(5).
     */
    public final Product setTempId(long id) {
        this.id = id;
        return this;
    }


}
