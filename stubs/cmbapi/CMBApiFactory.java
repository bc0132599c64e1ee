// Stand-in for the China Merchants Bank pay SDK (cmbapi.CMBApiFactory): makes the API object.
package cmbapi;

import android.app.Activity;

public final class CMBApiFactory {
    private CMBApiFactory() {
    }

    public static CMBApi createCMBAPI(Activity activity, String appId) {
        return new CMBApi();
    }
}
