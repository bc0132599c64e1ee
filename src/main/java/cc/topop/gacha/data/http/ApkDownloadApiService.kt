/*
 * Retrofit endpoints on an external app-distribution service. They fetch the latest version info,
 * a download token and the install file body. The two token-based GETs default their id and token
 * to the companion values. A download token then feeds either appsInstall or the install URL that
 * downLoadUrl builds.
 */
package cc.topop.gacha.data.http

import cc.topop.gacha.bean.responsebean.apkdownload.DownToken
import cc.topop.gacha.bean.responsebean.apkdownload.VersionData
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApkDownloadApiService {

    /**
     * 获取apk下载TOKEN
     */
    @GET("/apps/{id}/download_token")
    fun getAppsDownloadToken(
            @Path("id") appId: String = ApkDownloadApiService.appId,
            @Query("api_token") apiToken: String = ApkDownloadApiService.apiToken
    ):Observable<DownToken>

    @GET
    fun appsInstall(
            @Url downLoadUrl:String,
            @Query("download_token") downToken: String
    ):Observable<ResponseBody>

    /**
     * 获取最新版本信息
     */
    @GET("/apps/latest/{id}")
    fun getAppFirLatestVersion(
            @Path("id") appId: String = ApkDownloadApiService.appId,
            @Query("api_token") apiToken: String = ApkDownloadApiService.apiToken
    ):Observable<VersionData>


    companion object{
        val appId: String = "YOUR_APP_ID"
        val apiToken: String = "YOUR_API_TOKEN"
        val baseUrl: String = "https://api.bq04.com"

        // For token abc, this gives a path of apps/<appId>/install?download_token=abc on the
        // download host.
        fun downLoadUrl(downloadToken: String): String {
            return "https://download.bq04.com/apps/${appId}/install?download_token=$downloadToken"
        }

        // Returns the companion itself, so ApkDownloadApiService.config exposes the same members.
        val config: Companion
            get() = this

        fun getDownloadUrl(downloadToken: String): String = downLoadUrl(downloadToken)
    }
}
