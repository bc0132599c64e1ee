/*
 * Replaces the thread-wide default uncaught-exception handler and keeps the one it replaced. When
 * a crash reaches it, it passes the throwable to the application's logger. If restarting is on, it
 * sets an alarm that launches SplashActivity mRestartTime milliseconds later, then closes every
 * activity through AppActivityManager. init must run before any crash, because the crash path
 * reads mContext to get the alarm service and the application context.
 */
package cc.topop.gacha.common.utils

import android.app.ActivityOptions
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.ui.splash.SplashActivity

class GachaUnCaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    var mContext: Context? = null

    var mIsDebug = true

    /**
     * 是否需要启动程序 true表示 程序结束后需要启动一次
     */
    var mIsRestartApp = true

    /**
     * 启动程序所用的延迟时间 默认2秒开启
     */
    var mRestartTime: Long = 2000

    val TAG = "GachaUnCaughtExceptionHandler"

    /**
     * Sets the restart flag and delay before the two-argument init installs the handler.
     */
    fun init(context: Context, isDebug: Boolean, isRestartApp: Boolean, restartTime: Long) {
        mIsRestartApp = isRestartApp
        mRestartTime = restartTime
        init(context, isDebug)
    }

    /**
     * 初始化 注册我们的异常处理器
     */
    fun init(context: Context, isDebug: Boolean) {
        mIsDebug = isDebug
        mContext = context
        // 获取系统默认的异常处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        // 将我们的异常处理器设置为程序默认的
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // The default handler is called only if handleException returns false. Otherwise the app
        // schedules its restart and exits.
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler?.uncaughtException(thread, ex)
        } else {
            TLog.e(TAG, "this thread = ${Thread.currentThread()}")
            if (mIsRestartApp) {
                val intent = Intent(mContext?.applicationContext,SplashActivity::class.java).apply {
                    // A new-task flag is needed to start an activity from the application context,
                    // which is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                val alarmManager = mContext?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // 程序重启
                val restartIntent =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val options = ActivityOptions.makeBasic()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // Only on API 34 and above, where this method exists, a background
                            // start mode is set on the options passed with the PendingIntent.
                            options.setPendingIntentBackgroundActivityStartMode(4)
                        }
                        PendingIntent.getActivity(
                            mContext?.applicationContext,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                            options.toBundle(),
                        )
                    } else {
                        PendingIntent.getActivity(
                            mContext?.applicationContext, 0, intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                // RTC uses wall-clock time and does not wake the device. For example, with the
                // default 2000, the splash screen opens about two seconds after the crash, once
                // the process has ended.
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + mRestartTime, restartIntent)
            }
            // Closes the app's activities after the alarm is set, so the relaunch starts fresh.
            AppActivityManager.getAppManager().appExit(mContext)
        }

    }

    /**
     * @param e 这里可以先做异常信息的收集
     * @return 返回 true代表我们已经完成对异常处理 否则返回false
     */
    private fun handleException(e: Throwable): Boolean {
        // Returning true tells uncaughtException that the crash is handled, so the
        // restart-and-exit path runs.
        GachaApplication.application?.logThrowable(e)
        return true
    }
}
