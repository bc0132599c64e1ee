// Stand-in for the China Merchants Bank pay SDK (cmbapi.CMBRequest): a pay request.
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
}
