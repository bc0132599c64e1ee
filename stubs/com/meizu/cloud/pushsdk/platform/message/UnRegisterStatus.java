// Stand-in for Meizu push (platform.message.UnRegisterStatus): the result of a push-platform operation.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
