// Stand-in for the JPush client SDK (cn.jpush.android.service.PluginMeizuPlatformsReceiver): JPush's handler for Meizu push callbacks; push is not there, so it passes nothing on.
package cn.jpush.android.service;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

public class PluginMeizuPlatformsReceiver extends MzPushMessageReceiver {
}
