/*
 * Holds a tracking result: an express string, a number string, an integer state and a history list
 * of HistoryBean entries. Each HistoryBean pairs a context message with an ftime string. All
 * fields are plain getter and setter pairs, and history is null until set.
 */
package cc.topop.gacha.bean.responsebean;

import java.util.List;

public class LogisticResponseBean {

    private String express;
    private String number;
    private int state;
    private List<HistoryBean> history;

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public static class HistoryBean {
        /**
         * context : 您的快件已签收，签收人是本人（快件已经签收）。 感谢使用圆通速递，欢迎再次光临！
         * ftime : 2019-10-13 14:50:51
         */

        private String context;
        /**
         * Kept as a string and never parsed, so callers must parse it themselves for ordering or
         * time arithmetic.
         */
        private String ftime;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }
    }
}
