// Stand-in for the China Merchants Bank pay SDK (cmbapi.CMBApi): the bank app is not installed here, so a pay request is answered at once as not paid.
package cmbapi;

import android.content.Intent;

public class CMBApi {
    public static final int RESP_CODE_NOT_INSTALLED = -1;

    private CMBEventHandler handler;

    /** Remembers the handler; no bank app ever sends a result back through the intent. */
    public void handleIntent(Intent intent, CMBEventHandler handler) {
        this.handler = handler;
    }

    public void sendReq(CMBRequest request) {
        if (request == null || request.requestData == null) {
            throw new IllegalArgumentException("CMBRequest.requestData is empty");
        }
        if (handler != null) {
            CMBResponse response = new CMBResponse();
            response.respCode = RESP_CODE_NOT_INSTALLED;
            response.respMsg = "CMB app is not installed";
            handler.onResp(response);
        }
    }

    public boolean isCMBAppInstalled() {
        return false;
    }
}
