/*
 * Runs as a WorkManager job. It reads the ad configs from the input data as JSON, collects every
 * non-empty image and video URL, and downloads each one into the splash directory under the name
 * DownLoadUtils.getSafeFileName gives it. Each file goes through download, which streams into a
 * temporary file and renames it only once complete.
 */
package cc.topop.gacha.ui.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DownLoadUtils
import cc.topop.gacha.common.utils.TLog
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Fetches the splash ads' images and videos named in the configs (input "EXTRA_DOWNLOAD_CONFIGS")
 * into the splash folder, under the names the splash screen looks for. Files already there are
 * kept; a failed download asks WorkManager to retry later.
 */
class SplashDownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // Missing input, unreadable JSON or no save folder end in failure rather than retry, since
        // running again would not change them.
        val json = inputData.getString("EXTRA_DOWNLOAD_CONFIGS") ?: return Result.failure()
        val configs = runCatching { Gson().fromJson(json, Configs::class.java) }.getOrNull()
            ?: return Result.failure()
        val dir = Constants.SPLASH_SETTING.getImgSaveDir() ?: return Result.failure()
        if (!dir.exists()) dir.mkdirs()

        val urls = ArrayList<String>()
        configs.open_screen_ads?.forEach { ad ->
            ad.image?.let { if (!TextUtils.isEmpty(it)) urls.add(it) }
            ad.video_url?.let { if (!TextUtils.isEmpty(it)) urls.add(it) }
        }
        var failed = false
        val client = OkHttpClient()
        for (url in urls) {
            val target = File(dir, DownLoadUtils.getSafeFileName(url))
            // A non-empty file counts as done, so a retried run fetches only what failed, and a
            // URL listed twice is fetched once.
            if (target.exists() && target.length() > 0) continue
            // One failure doesn't stop the other downloads, but any failure makes the whole job
            // retry.
            if (!download(client, url, target)) failed = true
        }
        TLog.d("SplashDownloadWorker", "splash files: ${urls.size}, failed = $failed")
        return if (failed) Result.retry() else Result.success()
    }

    private fun download(client: OkHttpClient, url: String, target: File): Boolean {
        // Writing to a .part file means a broken download never leaves a partial file under the
        // final name, which the length check in doWork would take as complete.
        val part = File(target.parentFile, target.name + ".part")
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A non-2xx reply or a missing body returns false from download itself, since use
                // is inline.
                if (!response.isSuccessful || body == null) return false
                part.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            // A failed rename also counts as a failed download.
            part.renameTo(target)
        } catch (e: Exception) {
            TLog.e("SplashDownloadWorker", "download failed: $url, ${e.message}")
            part.delete()
            false
        }
    }
}
