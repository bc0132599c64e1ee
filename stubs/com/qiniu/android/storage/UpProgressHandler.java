// Stand-in for the Qiniu storage SDK (com.qiniu.android.storage.UpProgressHandler): an upload's progress callback.
package com.qiniu.android.storage;

/** Told an upload's progress, percent from 0 to 1.0. */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
