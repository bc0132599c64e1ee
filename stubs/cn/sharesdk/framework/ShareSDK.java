// Stand-in for MobTech ShareSDK (cn.sharesdk.framework.ShareSDK): hands out the platform for a name.
package cn.sharesdk.framework;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
