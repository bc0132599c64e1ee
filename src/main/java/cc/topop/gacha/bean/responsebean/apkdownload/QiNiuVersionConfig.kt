/*
 * Carries a version record whose five fields are all required and non-nullable.
 */
package cc.topop.gacha.bean.responsebean.apkdownload

data class QiNiuVersionConfig(val version: Int, val version_name: String, val update_message: String, val update_time: Long, val apk_path: String)
