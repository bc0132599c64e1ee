/*
 * Shows a numeric text field beside a button in one row. The field is bound to inputState, which
 * the caller owns, so the typed text survives recomposition and is shared with that owner. On
 * click, the current text goes unchanged to activity.simulateGacha.
 */
package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

internal class SimulationSectionContent(
    private val activity: TestAppActivity,
    private val inputState: MutableState<String>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        activity.SectionTitle("扭蛋结果模拟")
        Row(verticalAlignment = Alignment.CenterVertically) {
            // KeyboardType.Number only selects the soft keyboard and does not filter input, so
            // inputState can still hold empty or non-digit text.
            OutlinedTextField(
                value = inputState.value,
                onValueChange = { inputState.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("模拟参数") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            activity.TestButton("模拟") {
                // Passes the raw string, including an empty one, with no parsing here.
                activity.simulateGacha(inputState.value)
            }
        }
    }
}
