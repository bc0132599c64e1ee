// Stand-in for the JPush client SDK (cn.jpush.android.api.VoipDataMessage): a VoIP push message.
package cn.jpush.android.api;

public class VoipDataMessage {
}
