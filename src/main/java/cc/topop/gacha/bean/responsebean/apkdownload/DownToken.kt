/*
 * Wraps one download token string, which may be null, as an immutable value.
 */
package cc.topop.gacha.bean.responsebean.apkdownload

data class DownToken(val download_token: String?)
