/*
 * Carries a login result of user id, access token, expiry and a register_prizes object, and it is
 * Serializable. The no-argument constructor leaves every field at its default. The three-argument
 * constructor fills everything except register_prizes. The accessors use camelCase names over the
 * snake_case fields.
 */
package cc.topop.gacha.bean.responsebean;

import cc.topop.gacha.bean.base.IObsured;

import java.io.Serializable;

public class LoginAuthResponseBean
        implements Serializable, IObsured {
    private long user_id;
    private String access_token;
    private long expires;
    private NewerPrize register_prizes;

    public LoginAuthResponseBean() {
    }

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

    public NewerPrize getRegister_prizes() {
        return register_prizes;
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

    public void setRegister_prizes(NewerPrize newerPrize) {
        this.register_prizes = newerPrize;
    }

    public void setUserId(long user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Prints user_id, access_token and expires, but leaves out register_prizes.
        return "LoginAuthResponseBean{user_id=" + user_id + ", access_token='" + access_token + '\'' + ", expires=" + expires + '}';
    }
}
