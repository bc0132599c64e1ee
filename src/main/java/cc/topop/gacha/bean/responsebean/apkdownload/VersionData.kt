/*
 * Has the same ten fields as QiNiuVersionData, but as a separate type, so the two never compare
 * equal.
 */
package cc.topop.gacha.bean.responsebean.apkdownload

data class VersionData(val name: String?, val version: String?, val changelog: String?,
                       val versionShort: String?, val build: String?, val installUrl: String?,
                       val install_url: String?, val update_url: String?, val updated_at: Long?, val binary: Any?)
