// Stand-in for the Qiniu storage SDK (com.qiniu.android.storage.UpCompletionHandler): what runs when an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Called once an upload ends: with the key it was stored under, the answer, and the service's reply (null on failure). */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
