/*
 * Holds a list of count entries, each pairing an int type code with an int count, read and written
 * through plain accessors with no lookup by type.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class NotifyMsgResponseBean {



    private List<CountsBean> counts;


    public final List<CountsBean> getCounts() {
        return counts;
    }


    public final void setCounts(List<CountsBean> counts) {
        this.counts = counts;
    }


    /**
     * A type may appear more than once in the list; nothing here merges duplicates.
     */
    public final static class CountsBean {

        private int count;
        private int type;



        public final int getCount() {
            return count;
        }



        public final int getType() {
            return type;
        }


        public final void setCount(int count) {
            this.count = count;
        }


        public final void setType(int type) {
            this.type = type;
        }
    }
}
