/*
 * Wraps a list of machine-and-description rows; the list is held by reference and stays null until
 * setData is called.
 */
package cc.topop.gacha.bean.local;

import java.util.List;

public class ClassifyCombineListBean {

    private List<ClassifyCombinBean> mData;

    public List<ClassifyCombinBean> getData() {
        return mData;
    }

    public void setData(List<ClassifyCombinBean> mData) {
        this.mData = mData;
    }
}
