/*
 * Activity-result contract that launches the caller's Intent unchanged and returns the raw result
 * code and data Intent wrapped in an ActivityResult.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class DefaultActivityResultContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent =
        input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(
            resultCode,
            intent
        )
}
