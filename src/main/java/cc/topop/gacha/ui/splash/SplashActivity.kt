/*
 * Entry screen with no layout of its own: it initializes the API environment, starts the ad screen
 * and finishes at once, so it does not stay in the back stack.
 */
package cc.topop.gacha.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.ApiService

/**
 * 闪屏页
 */
class SplashActivity : AppCompatActivity() {

    private var logTag = SplashActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TLog.e(logTag, intent?.toString())
        // This runs before the ad screen is launched, so the environment is set up first.
        ApiService.environment.init()
        DIntent.showAdverActivity(this@SplashActivity)
        TLog.e("SplashActivity", "onCreate")
        finish()
    }
    override fun onResume() {
        TLog.e("SplashActivity", "onResume")
        super.onResume()
    }

}
