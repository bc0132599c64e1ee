/*
 * Holds a list of discount entries, and each entry can be written to and rebuilt from an Android
 * Parcel. The outer class is not Parcelable itself, so only single entries, or collections of
 * them, can go through a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel stores values by position, not by name.
 */
package cc.topop.gacha.bean.responsebean;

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

    /**
     * The fields are plain ints and strings plus one nested ShareData. ShareData must itself be
     * Parcelable for readParcelable and writeParcelable to accept it.
     */
    public static class DiscountsBean implements Parcelable {

        private int id;
        private int source_id;
        private int source_type;
        private int created;
        private int expires;
        private int status;
        private int now;
        private int max_discount;
        private String title;
        private String image;
        private ShareData share_data;


        /**
         * Reads the eleven fields in the exact order writeToParcel writes them: eight ints, two
         * strings, then share_data. Adding, removing or reordering a field on only one side shifts
         * every later value and corrupts the rebuilt entry.
         */
        public DiscountsBean(Parcel in) {
            id = in.readInt();
            source_id = in.readInt();
            source_type = in.readInt();
            created = in.readInt();
            expires = in.readInt();
            status = in.readInt();
            now = in.readInt();
            max_discount = in.readInt();
            title = in.readString();
            image = in.readString();
            // ShareData's own class loader is passed so the nested object's class can be found
            // while it is rebuilt; a null share_data written out reads back as null.
            share_data = in.readParcelable(ShareData.class.getClassLoader());
        }

        /**
         * Lets the Android framework rebuild entries from a Parcel and create typed arrays of
         * them. The field must stay public, static and named CREATOR.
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public int getMax_discount() {
            return max_discount;
        }

        public void setMax_discount(int max_discount) {
            this.max_discount = max_discount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ShareData getShareData() {
            return share_data;
        }

        public void setShareData(ShareData share_data) {
            this.share_data = share_data;
        }



        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is passed on to share_data so the nested object is written under the same rules as
         * this entry.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(source_id);
            dest.writeInt(source_type);
            dest.writeInt(created);
            dest.writeInt(expires);
            dest.writeInt(status);
            dest.writeInt(now);
            dest.writeInt(max_discount);
            dest.writeString(title);
            dest.writeString(image);
            dest.writeParcelable(share_data,flags);
        }
    }

}
