/*
 * Wraps one nested ResultBean holding an id, an image and a name. result stays null until set, so
 * callers must check it before reading the nested fields.
 */
package cc.topop.gacha.bean.reponsebean;

public final class DirectBuyCommitOrderResponseBean {

    private ResultBean result;

    public final ResultBean getResult() {
        return result;
    }

    public final void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static and final, so it needs no outer instance and cannot be subclassed; its int id
     * defaults to 0 and its strings to null.
     */
    public static final class ResultBean {

        private int id;
        private String image;
        private String name;

        public final int getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final String getName() {
            return name;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }
}
