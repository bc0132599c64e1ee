package cc.topop.gacha.test.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Back arrow of the channel test screen's top bar; its IconButton finishes the screen.
 */
object BackIconLambda {
    @Composable
    fun renderContent() {
        Icon(Icons.Filled.ArrowBack, "Back", tint = Color.Black)
    }

    @Composable
    operator fun invoke() {
        this.renderContent()
    }
}
