// Stand-in for the Qiniu storage SDK (com.qiniu.android.storage.UpCancellationSignal): asked whether to cancel an upload.
package com.qiniu.android.storage;

/** Asked during an upload whether the user cancelled it. */
public interface UpCancellationSignal {
    boolean isCancelled();
}
