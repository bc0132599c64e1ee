/*
 * Holds a uid and an access token, both passed in together at construction.
 */
package cc.topop.gacha.bean.requestbean;

/**
 * 第三方登陆使用的bean
 */
public class ThirdLoginRequestBean {
    private String uid;
    private String access_token;

    /**
     * Both values are stored as given; nothing checks them for null or empty.
     */
    public ThirdLoginRequestBean(String uid, String access_token) {
        this.uid = uid;
        this.access_token = access_token;
    }

    /**
     * The AccountId accessors read and write uid, and the Token accessors read and write
     * access_token.
     */
    public String getAccountId() {
        return uid;
    }

    public void setAccountId(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return access_token;
    }

    public void setToken(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String toString() {
        return "ThirdLoginRequestBean{" +
                "uid='" + uid + '\'' +
                ", access_token='" + access_token + '\'' +
                '}';
    }
}
