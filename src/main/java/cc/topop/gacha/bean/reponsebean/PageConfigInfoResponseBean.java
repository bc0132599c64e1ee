/*
 * Combines one banner with a list of deposit options. The banner carries image, title and target
 * URI strings plus two Object-typed fields. Each deposit option carries an amount, a bonus and a
 * selection flag that lets a list track which option is chosen. Only accessors are present, so
 * nothing here enforces that a single option is selected.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class PageConfigInfoResponseBean {

    private BannerBean banner;
    private List<DepositsBean> deposits;



    public final BannerBean getBanner() {
        return banner;
    }


    public final List<DepositsBean> getDeposits() {
        return deposits;
    }


    public final void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public final void setDeposits(List<DepositsBean> deposits) {
        this.deposits = deposits;
    }


    public final static class BannerBean {

        private String image;
        /**
         * Object-typed, as is snap_up_time; both are returned as stored, so callers must check the
         * runtime type.
         */
        private Object snap_up;
        private Object snap_up_time;
        private String target_uri;
        private String title;


        public final String getImage() {
            return image;
        }


        public final Object getSnap_up() {
            return snap_up;
        }

        public final Object getSnap_up_time() {
            return snap_up_time;
        }


        public final String getTarget_uri() {
            return target_uri;
        }


        public final String getTitle() {
            return title;
        }


        public final void setImage(String image) {
            this.image = image;
        }


        public final void setSnap_up(Object snap_up) {
            this.snap_up = snap_up;
        }

        public final void setSnap_up_time(Object snap_up_time) {
            this.snap_up_time = snap_up_time;
        }


        public final void setTarget_uri(String target_uri) {
            this.target_uri = target_uri;
        }


        public final void setTitle(String title) {
            this.title = title;
        }
    }

    public final static class DepositsBean {

        private int amount;
        private int bonus;
        /**
         * Defaults to false; calling setSelected on one option does not clear the flag on the
         * others.
         */
        private boolean isSelected;


        public final int getAmount() {
            return amount;
        }

        public final int getBonus() {
            return bonus;
        }

        /**
         * Getter isSelected and setter setSelected follow the bean form for a boolean field named
         * isSelected.
         */
        public final boolean isSelected() {
            return isSelected;
        }


        public final void setAmount(int amount) {
            this.amount = amount;
        }



        public final void setBonus(int bonus) {
            this.bonus = bonus;
        }


        public final void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }


    }

}
