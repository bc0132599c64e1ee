/*
 * Hosts the test screen by calling the activity's TestAppScreen composable when invoked.
 */
package cc.topop.gacha.test.view

import androidx.compose.runtime.Composable

class InitContent(private val activity: TestAppActivity) {
    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        activity.TestAppScreen()
    }
}
