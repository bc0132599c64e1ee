// Stand-in for the NetEase IM SDK (lifecycle.SdkLifecycleObserver): SDK start-up events; the SDK never starts here, so none come.
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

public class SdkLifecycleObserver {
    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
    }
}
