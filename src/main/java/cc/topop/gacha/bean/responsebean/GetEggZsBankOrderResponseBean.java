/*
 * Holds two strings, order and requestData, each with a plain getter and setter and no validation.
 * Both stay null until set.
 */
package cc.topop.gacha.bean.responsebean;

public class GetEggZsBankOrderResponseBean {
    private String order;
    private String requestData;

    public String getOrder() {
        return order;
    }

    public String getRequestData() {
        return requestData;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }
}
