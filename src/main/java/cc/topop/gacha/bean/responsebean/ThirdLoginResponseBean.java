/*
 * Holds a login result made of user id, ticket, access token and expiry, each with plain
 * accessors. access_token is reachable through two accessor pairs with different naming styles.
 */
package cc.topop.gacha.bean.responsebean;

import cc.topop.gacha.bean.base.IObsured;

public class ThirdLoginResponseBean implements IObsured {

    /**
     * user_id : 3
     * ticket : abeadbeebecd
     * access_token : abeadbeebecd
     * expires : 1550836016
     */

    private long user_id;
    private String ticket;
    private String access_token;
    private long expires;

    public long getUser_id() {
        return user_id;
    }

    /**
     * Takes an int that widens into the long user_id field. Ids beyond int range cannot be set
     * this way, even though getUser_id returns a long.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }
    /**
     * A second accessor pair over the same access_token field as getAccessToken and
     * setAccessToken, so a write through either pair is visible through both.
     */
    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }
}
