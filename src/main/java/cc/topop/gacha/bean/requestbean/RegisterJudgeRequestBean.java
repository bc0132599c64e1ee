/*
 * Wraps a mobile string; the field is package-private, so same-package code can reach it directly.
 */
package cc.topop.gacha.bean.requestbean;

public class RegisterJudgeRequestBean {
    String mobile;

    public RegisterJudgeRequestBean(String mobile) {
        this.mobile = mobile;
    }

    public String getMoblie() {
        return mobile;
    }

    public void setMoblie(String mobile) {
        this.mobile = mobile;
    }
}
