/*
 * Holds a list of discount records that can pass between Android components as Parcelables. Each
 * DiscountsBean is rebuilt from a Parcel by reading its fields in the same order writeToParcel
 * wrote them: the int fields first, then the three strings. DiscountsBean has no no-argument
 * constructor; only the Parcel constructor builds one.
 */
package cc.topop.gacha.bean.reponsebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CutPriceResponseBean {

    private List<DiscountsBean> discounts;

    public List<DiscountsBean> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<DiscountsBean> discounts) {
        this.discounts = discounts;
    }

    public static class DiscountsBean implements Parcelable {
        /**
         * Android looks up this static field by name to unparcel the class, so renaming or
         * removing it breaks reading a DiscountsBean from a Parcel.
         */
        public static final Creator<DiscountsBean> CREATOR = new Creator<DiscountsBean>() {
            @Override
            public DiscountsBean createFromParcel(Parcel in) {
                return new DiscountsBean(in);
            }

            @Override
            public DiscountsBean[] newArray(int size) {
                return new DiscountsBean[size];
            }
        };
        private int id;
        private int max_discount;
        private int source_id;
        private int source_type;
        private int status;
        private int product_id;
        private int now;
        private int created;
        private int expires;
        private String image;
        private String title;
        private String link;

        /**
         * Reads in write order, not in field declaration order: id, source_id, source_type,
         * created, expires, status, product_id, now, max_discount, title, image, link. Swapping
         * any two reads of the same type would quietly put values into the wrong fields, since the
         * Parcel holds only values in sequence.
         */
        protected DiscountsBean(Parcel in) {
            id = in.readInt();
            source_id = in.readInt();
            source_type = in.readInt();
            created = in.readInt();
            expires = in.readInt();
            status = in.readInt();
            product_id = in.readInt();
            now = in.readInt();
            max_discount = in.readInt();
            title = in.readString();
            image = in.readString();
            link = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(source_id);
            dest.writeInt(source_type);
            dest.writeInt(created);
            dest.writeInt(expires);
            dest.writeInt(status);
            dest.writeInt(product_id);
            dest.writeInt(now);
            dest.writeInt(max_discount);
            dest.writeString(title);
            dest.writeString(image);
            dest.writeString(link);
        }

        public int getCreated() {
            return created;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public int getExpires() {
            return expires;
        }

        public void setExpires(int expires) {
            this.expires = expires;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getMax_discount() {
            return max_discount;
        }

        public void setMax_discount(int max_discount) {
            this.max_discount = max_discount;
        }

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getSource_id() {
            return source_id;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
