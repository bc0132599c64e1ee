/*
 * Queues a one-time background download through WorkManager. The configs go to the worker as a
 * JSON string, and the work waits for any network connection. The work is queued under a fixed
 * unique name with REPLACE, so calling this again cancels any pending or running request of that
 * name and queues the new one.
 */
package splash

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.worker.SplashDownloadWorker
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

object SplashTaskUtils {
    /**
     * Retries use linear backoff, so if the worker asks to retry, later attempts wait about 10,
     * 20, then 30 minutes.
     */
    fun scheduleSplashDownload(context: Context, configs: Configs) {
        TLog.e("SplashTaskUtils","准备调度 WorkManager 任务...")
        // 1. 设置任务约束条件 (WorkManager 会自动处理 WiFi/数据流量的选择！)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // 2. 将数据打包进 Data (Worker 不支持直接传复杂对象)
        val inputData = Data.Builder()
            .putString("EXTRA_DOWNLOAD_CONFIGS", Gson().toJson(configs))
            .build()
        // 3. 构建独立的 WorkRequest
        val downloadWork = OneTimeWorkRequest.Builder(SplashDownloadWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES) // 失败后10分钟重试
            .addTag("SplashDownloadTag")
            .build()
        // 4. 提交给系统排队执行
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "splash_download_task", // 添加 ID 防重
                ExistingWorkPolicy.REPLACE, // 如果已有任务，则替换为新任务
                downloadWork
            )
        // Enqueueing only schedules the work, so this line logs before the download has run or
        // finished.
        TLog.e("SplashTaskUtils","WorkManager 任务已入队")
    }
}
