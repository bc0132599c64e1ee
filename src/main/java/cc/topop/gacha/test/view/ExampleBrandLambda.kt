/*
 * Draws a fixed example text as plain Compose Text; invoke only forwards to renderContent.
 */
package cc.topop.gacha.test.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder of the test channel field.
 */
object ExampleBrandLambda {
    @Composable
    fun renderContent() {
        Text("例如：huawei, xiaomi")
    }

    @Composable
    operator fun invoke() {
        this.renderContent()
    }
}
