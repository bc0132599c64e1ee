/*
 * Holds one upload token string, which is null until setUpload_token is called.
 */
package cc.topop.gacha.bean.requestbean;

public class QiniuToken {
    private String upload_token;

    public String getUpload_token() {
        return upload_token;
    }

    public void setUpload_token(String upload_token) {
        this.upload_token = upload_token;
    }
}
