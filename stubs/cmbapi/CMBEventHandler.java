// Stand-in for the China Merchants Bank pay SDK (cmbapi.CMBEventHandler): receives the bank's answer to a pay request.
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
