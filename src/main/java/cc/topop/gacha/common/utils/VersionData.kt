package cc.topop.gacha.common.utils

/**
 * 版本信息类
 *
 * @property updateMessage 本次更新提示信息
 * @property updateTime 版本更新时间
 * @property apkPath apk下载位置
 */
data class VersionData(
        val versionCode: Int,
        val versionName: String,
        val updateMessage: String,
        val updateTime: String,
        val apkPath:String,
        val gitLabUrl:String? = "http://gitlab.example",
        val repoPath:String? = "gacha/gacha-android",
        val branch:String? = "dizhi",
        val gitlabToken:String?
)
