/*
 * Carries a login result of user id, access token and expiry as a serializable bean, with
 * camelCase accessors over snake_case fields.
 */
package cc.topop.gacha.bean.reponsebean;

import cc.topop.gacha.bean.base.IObsured;

import java.io.Serializable;

public class LoginAuthResponseBean implements IObsured, Serializable {

    private long user_id;
    private String access_token;
    private long expires;

    /**
     * No-argument constructor leaves user_id and expires at 0 and access_token null until the
     * setters run.
     */
    public LoginAuthResponseBean() {

    }

    /**
     * Sets all three fields in one call.
     */
    public LoginAuthResponseBean(long user_id, String access_token, long expires) {
        this.user_id = user_id;
        this.access_token = access_token;
        this.expires = expires;
    }

    public String getAccessToken() {
        return access_token;
    }

    public long getExpires() {
        return expires;
    }

    public long getUserId() {
        return user_id;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setUserId(long user_id) {
        this.user_id = user_id;
    }
}
