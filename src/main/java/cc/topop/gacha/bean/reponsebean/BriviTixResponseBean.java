/*
 * Holds one payload of a buy count, a price, a link string, a test flag and a result list of
 * product beans. Each is set and read through plain accessors with no checks or derived values.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public final class BriviTixResponseBean {

    private int buyCount;
    private String hongbao_link;
    private int price;
    private List<EggDetailResponseBean.ProductsBean> result;
    /**
     * Read through isTest() but written through setTest(), so the setter drops the field's "is"
     * prefix.
     */
    private boolean isTest;

    public final int getBuyCount() {
        return buyCount;
    }

    public final String getHongbao_link() {
        return hongbao_link;
    }


    public final int getPrice() {
        return price;
    }


    public final List<EggDetailResponseBean.ProductsBean> getResult() {
        return result;
    }


    public final boolean isTest() {
        return isTest;
    }


    public final void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }



    public final void setHongbao_link(String hongbao_link) {
        this.hongbao_link = hongbao_link;
    }


    public final void setPrice(int price) {
        this.price = price;
    }


    public final void setResult(List<EggDetailResponseBean.ProductsBean> result) {
        this.result = result;
    }


    public final void setTest(boolean isTest) {
        this.isTest = isTest;
    }


    @Override
    public String toString() {
        // Only the result list appears in the text; the count, price, link and flag are left out.
        return "BriviTixResponseBean{" + "result=" + result + '}';
    }
}
