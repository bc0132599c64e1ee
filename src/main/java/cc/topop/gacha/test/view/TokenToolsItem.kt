/*
 * Builds a Compose debug section that lets a tester edit, apply, save and restore a user token,
 * and open three screens by numeric ID. Every edited value lives in a MutableState passed in by
 * the caller: text fields write into these states, and button handlers read them back when
 * clicked. Token changes go through activity.applyUserToken. The tester's own token is persisted
 * with SPUtils under "debug_my_self_token" and mirrored in myTokenState. The ID buttons parse
 * their field and navigate through DIntent.
 */
package cc.topop.gacha.test.view

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.topop.gacha.common.expand.toIntSafe
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * Keeps no state of its own; every field is either the host activity or context, or a state object
 * owned by the caller, so changes made here are visible wherever those states are read.
 */
class TokenToolsItem(
    private val activity: TestAppActivity,
    private val userTokenState: MutableState<String>,
    // token the screen started with, restored by "恢复初始"
    private val defaultToken: String,
    private val context: Context,
    private val myTokenState: MutableState<String>,
    private val twistEggIdState: MutableState<String>,
    private val solvaTixIdState: MutableState<String>,
    private val braleLiaIdState: MutableState<String>
) {
    /**
     * Each text field reads its state as value and writes it in onValueChange, so typing triggers
     * recomposition of this block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        activity.SectionTitle("用户 Token 替换")
        Column {
            OutlinedTextField(
                value = userTokenState.value,
                onValueChange = { setUserToken(userTokenState, it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("User Token") }
            )
            // Both buttons use weight 1.0f, so they split the row width evenly.
            Row(modifier = Modifier.padding(vertical = 4.dp)) {
                activity.TestButton("保存并应用", Modifier.weight(1.0f)) {
                    // Passes the field text as it stands, with no blank check, unlike the
                    // own-token path in applyCustomToken.
                    applyUserToken(activity, userTokenState)
                }
                activity.TestButton("恢复初始", Modifier.weight(1.0f)) {
                    restoreDefaultToken(defaultToken, activity, userTokenState)
                }
            }
            Row(modifier = Modifier.padding(vertical = 4.dp)) {
                activity.TestButton("设为我的常用", Modifier.weight(1.0f)) {
                    saveMyToken(context, myTokenState, userTokenState)
                }
                activity.TestButton("切回自己 Token", Modifier.weight(1.0f)) {
                    applyCustomToken(activity, myTokenState, userTokenState)
                }
            }
            // The field takes weight 1.0f, so the button keeps its natural width at the end of the
            // row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = twistEggIdState.value,
                    onValueChange = { setTwistEggId(twistEggIdState, it) },
                    modifier = Modifier.weight(1.0f),
                    label = { Text("Twist egg ID") }
                )
                activity.TestButton("扭蛋界面") {
                    openTwistEgg(twistEggIdState, context)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = solvaTixIdState.value,
                    onValueChange = { setSolvaTixId(solvaTixIdState, it) },
                    modifier = Modifier.weight(1.0f),
                    label = { Text("Machine buy ID") }
                )
                activity.TestButton("会员购") {
                    openSolvaTix(solvaTixIdState, context)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = braleLiaIdState.value,
                    onValueChange = { setBraleLiaId(braleLiaIdState, it) },
                    modifier = Modifier.weight(1.0f),
                    label = { Text("Machine box ID") }
                )
                activity.TestButton("抽盒机") {
                    openBraleLia(context, braleLiaIdState)
                }
            }
        }
    }

    /**
     * These setters and the three ID setters below store any text unchanged, including non-numeric
     * input; parsing happens only when a button is clicked.
     */
    private fun setUserToken(userToken: MutableState<String>, token: String) {
        userToken.value = token
    }

    private fun setTwistEggId(twistEggId: MutableState<String>, id: String) {
        twistEggId.value = id
    }

    private fun setSolvaTixId(solvaTixId: MutableState<String>, id: String) {
        solvaTixId.value = id
    }

    private fun setBraleLiaId(braleLiaId: MutableState<String>, id: String) {
        braleLiaId.value = id
    }

    // remembers the token currently in the input as the user's own token
    private fun saveMyToken(context: Context, myToken: MutableState<String>, userToken: MutableState<String>) {
        val rawToken = userToken.value
        // A blank entry such as "   " skips the save, the state update and the toast, so the
        // previously saved own token is kept.
        if (!rawToken.isBlank()) {
            // The preferences write and myToken receive the same string, so the persisted key and
            // the in-memory state match.
            SPUtils.Companion.getInstance().putString(context, "debug_my_self_token", rawToken)
            myToken.value = rawToken
            ToastUtils.showShortToast("已记录为常用 Token")
        }
    }

    private fun applyCustomToken(activity: TestAppActivity, myToken: MutableState<String>, userToken: MutableState<String>) {
        val token = myToken.value
        // If no own token has been set, the input field is left untouched and a toast asks the
        // tester to save one first.
        if (!token.isBlank()) {
            // The state is updated before applying, so the text field shows the token that is
            // being applied.
            userToken.value = token
            activity.applyUserToken(token)
        } else {
            ToastUtils.showShortToast("请先点击'设为我的常用'")
        }
    }

    private fun applyUserToken(activity: TestAppActivity, userToken: MutableState<String>) {
        activity.applyUserToken(userToken.value)
    }

    private fun restoreDefaultToken(defaultToken: String, activity: TestAppActivity, userToken: MutableState<String>) {
        // The field and the activity both receive the same defaultToken, so the UI and the applied
        // token agree.
        userToken.value = defaultToken
        activity.applyUserToken(defaultToken)
    }

    private fun openTwistEgg(twistEggId: MutableState<String>, context: Context) {
        // Parses the ID as an Int and widens it to Long for the call; when toIntSafe yields null,
        // the click does nothing.
        twistEggId.value.toIntSafe()?.let {
            DIntent.showTwistEggActivity(context as BaseActivity, it.toLong())
        }
    }

    private fun openSolvaTix(solvaTixId: MutableState<String>, context: Context) {
        // Uses the same parse-and-widen path as openTwistEgg; a null parse means no navigation.
        solvaTixId.value.toIntSafe()?.let {
            DIntent.showSolvaTixActivity(context as BaseActivity, it.toLong())
        }
    }

    private fun openBraleLia(context: Context, braleLiaId: MutableState<String>) {
        // falls back to box 95 when the input is not a number
        val myBoxNo = braleLiaId.value.toLongOrNull() ?: 95L
        DIntent.showBraleLiaActivity(context, myBoxNo)
    }

}
