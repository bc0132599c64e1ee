// Stand-in for the JPush client SDK (cn.jpush.android.data.JPushCollectControl): which device data the SDK may collect.
package cn.jpush.android.data;

public class JPushCollectControl {
    private final boolean ssid;
    private final boolean bssid;

    JPushCollectControl(boolean ssid, boolean bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }

    public boolean isSsid() {
        return ssid;
    }

    public boolean isBssid() {
        return bssid;
    }

    public static class Builder {
        private boolean ssid = true;
        private boolean bssid = true;

        public Builder ssid(boolean enable) {
            ssid = enable;
            return this;
        }

        public Builder bssid(boolean enable) {
            bssid = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(ssid, bssid);
        }
    }
}
