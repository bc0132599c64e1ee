// Stand-in for the JPush client SDK (cn.jpush.android.api.CustomMessage): a custom (non-notification) push message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
