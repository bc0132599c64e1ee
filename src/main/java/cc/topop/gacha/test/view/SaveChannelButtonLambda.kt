/*
 * Draws the fixed button label in white; invoke passes its RowScope to renderContent, which never
 * reads it, so the object fits a RowScope receiver lambda.
 */
package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Label of the button that stores the manual channel.
 */
object SaveChannelButtonLambda {
    @Composable
    fun renderContent(scope: RowScope) {
        Text("\u4fdd\u5b58\u6e20\u9053\u5230\u672c\u5730", color = Color.White)
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        this.renderContent(scope)
    }
}
