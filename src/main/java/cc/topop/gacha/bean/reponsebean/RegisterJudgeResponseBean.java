/*
 * Holds a mobile string and an exists flag, read through getMobile and isExists and set through
 * plain setters.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.base.IObsured;

public class RegisterJudgeResponseBean implements IObsured {

    private String mobile;
    private boolean exists;

    public String getMobile() {
        return mobile;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
