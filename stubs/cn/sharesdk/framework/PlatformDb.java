// Stand-in for MobTech ShareSDK (cn.sharesdk.framework.PlatformDb): what a platform's authorization left behind (its user id and token). No authorization succeeds here, so both stay empty.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId = "";
    private String token = "";

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
