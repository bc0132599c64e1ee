// Stand-in for Meizu push (platform.message.SubTagsStatus): the result of a push-platform operation.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
