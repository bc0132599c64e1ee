/*
 * Holds an access token, its expiry and a user id, and marks itself with IObsured.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.base.IObsured;

public class ThirdLoginResponseBean implements IObsured {

    private String access_token;
    private long expires;
    private long user_id;

    /**
     * getAccessToken and getAccess_token read the same field, and the two token setters write it.
     * Either name pair therefore works on one value.
     */
    public String getAccessToken() {
        return access_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires() {
        return expires;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    /**
     * Takes an int that widens into the long field, so this method cannot set an id beyond the int
     * range.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
