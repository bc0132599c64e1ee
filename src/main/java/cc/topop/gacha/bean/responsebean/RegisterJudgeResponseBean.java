/*
 * Holds an exists flag and a mobile string, each exposed through a plain getter and setter pair.
 * exists defaults to false and mobile to null until set.
 */
package cc.topop.gacha.bean.responsebean;

import cc.topop.gacha.bean.base.IObsured;

public class RegisterJudgeResponseBean implements IObsured {

    private boolean exists;
    private String mobile;

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
