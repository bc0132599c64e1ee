/*
 * Draws the fixed title text in black, bold, at 18 sp; invoke forwards to renderContent so
 * TestSpreadSingletons' title lambda can call the object like a function.
 */
package cc.topop.gacha.test.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Title of the channel test screen's top bar (TestSpreadSingletons' title).
 */
object TestTitleLambda {
    @Composable
    fun renderContent() {
        Text("渠道测试", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }

    @Composable
    operator fun invoke() {
        this.renderContent()
    }
}
