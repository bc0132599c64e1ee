// Stand-in for the JPush client SDK (cn.jpush.android.data.JPushCollectControl): which device data the SDK may collect.
package cn.jpush.android.data;

public class JPushCollectControl {
    public static class Builder {
        public JPushCollectControl build() {
            return new JPushCollectControl();
        }
    }
}
