// Stand-in for Meizu push (handler.MzPushMessage): a pushed notification.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
