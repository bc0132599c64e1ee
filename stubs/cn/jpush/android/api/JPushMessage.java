// Stand-in for the JPush client SDK (cn.jpush.android.api.JPushMessage): the result of an alias/tag/mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
