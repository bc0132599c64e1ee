/*
 * Models a list of the user's orders. Each order holds contact, shipping and payment fields plus a
 * list of detail groups. Each group holds a list of item lines, and each line has a count.
 * Counting walks this three-level nesting: an order sums counts across all its groups, and a group
 * sums the counts of its own lines. A line also builds its display image URL from its images path.
 * Several fields are typed Object and returned as stored, so callers must check their runtime
 * type.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public class MineOrderResponseBean {


    private List<OrdersBean> orders;


    public List<OrdersBean> getOrders() {
        return orders;
    }


    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }


    /**
     * One order; getDetailCount reads detail and each group's inner list, so both must be non-null
     * before it is called.
     */
    public static class OrdersBean {
        private String address;
        private int create_at;
        private List<DetailBeanX> detail;
        /**
         * Object-typed, like express_id, remark and remark_image; their getters return the value
         * without conversion.
         */
        private Object express;
        private Object express_id;
        /**
         * freight is a float while postage is an int; the two are stored separately and never
         * combined here.
         */
        private float freight;
        private int gold;
        private int id;
        private String name;
        private String phone;
        private int postage;
        private Object remark;
        private Object remark_image;
        /**
         * state and service_state are raw int codes passed through without validation.
         */
        private int service_state;
        private int state;


        public String getAddress() {
            return address;
        }


        public int getCreate_at() {
            return create_at;
        }


        public List<DetailBeanX> getDetail() {
            return detail;
        }

        /**
         * Sums count over every line of every group. One group with lines counted 2 and 3 and
         * another with one line counted 1 gives 6. An empty detail list returns 0, while a null
         * detail or null inner list throws NullPointerException. The int total wraps past
         * Integer.MAX_VALUE.
         */
        public int getDetailCount() {
            // Size is read from the field here, before the loop body declares a local also named
            // detail.
            int size = detail.size();
            int totalCount = 0;
            for (int i = 0; i < size; i++) {
                DetailBeanX beanX = detail.get(i);
                // This local shadows the field for the rest of the iteration, so detail.get(j)
                // below reads the group's line list, not the order's group list.
                List<DetailBeanX.DetailBean> detail = beanX.getDetail();
                int size1 = detail.size();
                for (int j= 0;j<size1 ;j++){
                    DetailBeanX.DetailBean detailBean = detail.get(j);
                    // Reads the private field directly, which Java allows because DetailBean is
                    // nested in the same top-level class; the value matches getCount().
                    int count = detailBean.count;
                    totalCount +=count;
                }

            }
            return totalCount;
        }


        public Object getExpress() {
            return express;
        }


        public Object getExpress_id() {
            return express_id;
        }


        public float getFreight() {
            return freight;
        }


        public int getGold() {
            return gold;
        }


        public int getId() {
            return id;
        }


        public String getName() {
            return name;
        }


        public String getPhone() {
            return phone;
        }


        public int getPostage() {
            return postage;
        }


        public Object getRemark() {
            return remark;
        }


        public Object getRemark_image() {
            return remark_image;
        }


        public int getService_state() {
            return service_state;
        }


        public int getState() {
            return state;
        }



        public void setAddress(String address) {
            this.address = address;
        }


        public void setCreate_at(int create_at) {
            this.create_at = create_at;
        }


        public void setDetail(List<DetailBeanX> detail) {
            this.detail = detail;
        }

        public void setExpress(Object express) {
            this.express = express;
        }


        public void setExpress_id(Object express_id) {
            this.express_id = express_id;
        }


        public void setFreight(float freight) {
            this.freight = freight;
        }


        public void setGold(int gold) {
            this.gold = gold;
        }


        public void setId(int id) {
            this.id = id;
        }


        public void setName(String name) {
            this.name = name;
        }


        public void setPhone(String phone) {
            this.phone = phone;
        }


        public void setPostage(int postage) {
            this.postage = postage;
        }


        public void setRemark(Object remark) {
            this.remark = remark;
        }


        public void setRemark_image(Object remark_image) {
            this.remark_image = remark_image;
        }


        public void setService_state(int service_state) {
            this.service_state = service_state;
        }


        public void setState(int state) {
            this.state = state;
        }


        /**
         * A group of lines within an order; getDetailTotalCount gives the per-group sum that
         * getDetailCount adds up across groups.
         */
        public static class DetailBeanX {

            private float expend;
            private int source_id;
            private int source_type;
            private String title;
            private List<DetailBean> detail;


            public List<DetailBean> getDetail() {
                return detail;
            }

            /**
             * Adds up count over this group's lines, with the size cached in the loop header; an
             * empty list gives 0 and a null list throws NullPointerException.
             */
            public int getDetailTotalCount(){
                int totalCount=0;
                for (int i = 0,size = detail.size(); i <size ; i++) {
                    DetailBean detailBean = detail.get(i);
                    int count = detailBean.getCount();
                    totalCount+=count;

                }
                return totalCount;
            }


            public float getExpend() {
                return expend;
            }


            public int getSource_id() {
                return source_id;
            }


            public int getSource_type() {
                return source_type;
            }


            public String getTitle() {
                return title;
            }


            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }


            public void setExpend(float expend) {
                this.expend = expend;
            }


            public void setSource_id(int source_id) {
                this.source_id = source_id;
            }


            public void setSource_type(int sourceType) {
                this.source_type = sourceType;
            }

            public void setTitle(String title) {
                this.title = title;
            }


            /**
             * One item line; images holds a path rather than a full URL, and getShowImages builds
             * the URL from it.
             */
            public static class DetailBean {

                private int count;
                private String group;
                private String images;
                private String name;
                private int product_id;
                private String tag;

                public int getCount() {
                    return count;
                }

                public String getGroup() {
                    return group;
                }

                public String getImages() {
                    return images;
                }

                public String getName() {
                    return name;
                }

                public int getProduct_id() {
                    return product_id;
                }

                /**
                 * 添加cdn路径头
                 *
                 * @return 路径+cdn访问地址
                 */
                public String getShowImages() {
                    // Joins a fixed CDN base, the images value and a fixed query suffix, with no
                    // encoding applied. A null images puts the text "null" into the path.
                    String url = "http://cdn-img3.store.example/"
                            + images + "?imageMogr2/auto-orient/gravity/North/thumbnail/!100x100r/crop/100x100/quality/95/interlace/1";
                    return url;
                }


                public String getTag() {
                    return tag;
                }





                public void setCount(int count) {
                    this.count = count;
                }


                public void setGroup(String group) {
                    this.group = group;
                }


                public void setImages(String images) {
                    this.images = images;
                }


                public void setName(String name) {
                    this.name = name;
                }


                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }


                public void setTag(String tag) {
                    this.tag = tag;
                }
            }
        }
    }
}
