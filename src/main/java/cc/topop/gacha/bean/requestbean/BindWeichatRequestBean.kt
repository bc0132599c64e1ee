/*
 * Mutable holder for an access token and a uid, both null until assigned.
 */
package cc.topop.gacha.bean.requestbean

class BindWeichatRequestBean {
    var access_token: String? = null

    var uid: String? = null

}
