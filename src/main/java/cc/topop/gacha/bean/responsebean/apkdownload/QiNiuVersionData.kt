/*
 * Groups ten version fields that may all be null; binary has no fixed type.
 */
package cc.topop.gacha.bean.responsebean.apkdownload

/**
 * installUrl and install_url are separate properties, each filled on its own.
 */
data class QiNiuVersionData(val name: String?, val version: String?, val changelog: String?,
                            val versionShort: String?, val build: String?, val installUrl: String?,
                            val install_url: String?, val update_url: String?, val updated_at: Long?, val binary: Any?)
