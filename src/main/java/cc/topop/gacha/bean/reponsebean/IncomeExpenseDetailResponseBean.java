/*
 * Models a list of earnings log entries. Each entry has an amount, a creation time, an id, a type
 * code and a nested order record. That record describes the product, source, user and worth. Data
 * goes in through setters and comes out through getters, and no logic or shared state sits between
 * them. Nesting is the only structure: the outer list holds EarnLogsBean items, and each item
 * holds at most one OrderBean.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class IncomeExpenseDetailResponseBean {

    private List<EarnLogsBean> earn_logs;


    public final List<EarnLogsBean> getEarn_logs() {
        return earn_logs;
    }


    public final void setEarn_logs(List<EarnLogsBean> earn_logs) {
        this.earn_logs = earn_logs;
    }


    /**
     * One log entry; its fields are all primitives except order, which stays null until setOrder
     * is called.
     */
    public final static class EarnLogsBean {


        private int amount;
        /**
         * Stored as an int, so a value outside the signed 32-bit range cannot be held here.
         */
        private int create_at;
        private int id;
        private OrderBean order;
        private int type;

        public final int getAmount() {
            return amount;
        }


        public final int getCreate_at() {
            return create_at;
        }


        public final int getId() {
            return id;
        }

        public final OrderBean getOrder() {
            return order;
        }


        public final int getType() {
            return type;
        }



        public final void setAmount(int amount) {
            this.amount = amount;
        }


        public final void setCreate_at(int create_at) {
            this.create_at = create_at;
        }

        public final void setId(int id) {
            this.id = id;
        }


        public final void setOrder(OrderBean order) {
            this.order = order;
        }


        public final void setType(int type) {
            this.type = type;
        }


        /**
         * Order details attached to a log entry; worth is its only floating-point field, while
         * rate and source_id are plain ints.
         */
        public static final class OrderBean {

            private String product_image;
            private String product_name;
            private int rate;
            private int source_id;
            private String source_name;
            private String user_name;
            private float worth;


            public final String getProduct_image() {
                return product_image;
            }




            public final String getProduct_name() {
                return product_name;
            }



            public final int getRate() {
                return rate;
            }



            public final int getSource_id() {
                return source_id;
            }



            public final String getSource_name() {
                return source_name;
            }



            public final String getUser_name() {
                return user_name;
            }


            public final float getWorth() {
                return worth;
            }


            public final void setProduct_image(String product_image) {
                this.product_image = product_image;

            }


            public final void setProduct_name(String product_name) {
                this.product_name = product_name;

            }


            public final void setRate(int rate) {
                this.rate = rate;
            }


            /**
             * The parameter name differs from the field, but this still writes source_id.
             */
            public final void setSource_id(int id) {
                this.source_id = id;
            }


            public final void setSource_name(String source_name) {
                this.source_name = source_name;
            }


            public final void setUser_name(String user_name) {
                this.user_name = user_name;

            }



            /**
             * Held as a float, so worth values with many decimal digits are rounded when stored.
             */
            public final void setWorth(float worth) {
                this.worth = worth;
            }
        }
    }
}
