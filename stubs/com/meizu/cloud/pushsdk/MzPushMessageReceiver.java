// Stand-in for Meizu push (com.meizu.cloud.pushsdk.MzPushMessageReceiver): receives Meizu push callbacks; no Meizu push here, so none arrive.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MzPushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here, so none of the callbacks below is ever called; the real receiver parses the
     * pushed intent and dispatches to them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public void onPushStatus(Context context, PushSwitchStatus status) {
    }

    public void onRegisterStatus(Context context, RegisterStatus status) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus status) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus status) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {
    }
}
