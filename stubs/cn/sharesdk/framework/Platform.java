// Stand-in for MobTech ShareSDK (cn.sharesdk.framework.Platform): a third-party platform. No client is installed here, so no authorization is ever valid and authorize() answers with an error.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private PlatformActionListener platformActionListener;
    private final PlatformDb db = new PlatformDb();

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void authorize() {
        if (platformActionListener != null) {
            platformActionListener.onError(this, ACTION_AUTHORIZING,
                    new IllegalStateException(name + " client is not available"));
        }
    }
}
