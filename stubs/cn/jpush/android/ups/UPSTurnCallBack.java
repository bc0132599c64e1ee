// Stand-in for the JPush client SDK (cn.jpush.android.ups.UPSTurnCallBack): callback type of JPushUPSManager.turnOn/OffPush.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
}
