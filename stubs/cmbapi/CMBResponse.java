// Stand-in for the China Merchants Bank pay SDK (cmbapi.CMBResponse): the bank's answer; respCode 0 means paid.
package cmbapi;

public class CMBResponse {
    public int respCode;
    public String respMsg;
}
