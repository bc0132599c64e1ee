/*
 * Shows the app's error log on a full-screen Compose page and lets the user clear it or jump to
 * either end of it. getPageView hosts ErrorLogScreen, which keeps the log text and the visibility
 * of the scroll buttons as remembered state. loadErrorLog fills the text on first composition and
 * again after a clear. It reads the log on the IO scheduler through emitLogContent, then passes
 * the text or an error message to a callback on the main thread, which writes it into state and
 * causes recomposition. The scroll buttons appear on long press, hide on tap, and animate a shared
 * ScrollState from a composition-scoped coroutine scope.
 */
package cc.topop.gacha.test.view

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TestErrorLogActivity : BaseActivity() {

    /**
     * The page is built from a ComposeView rather than an inflated layout, so everything on it is
     * drawn by Compose inside MaterialTheme.
     */
    override fun getPageView(): View {
        return ComposeView(this).apply {
            setContent {
                MaterialTheme {
                    ErrorLogScreen()
                }
            }
        }
    }

    /**
     * Nothing is set up here because the screen's LaunchedEffect starts the log load once the
     * content is composed.
     */
    override fun init(savedInstanceState: Bundle?) {
    }

    @Composable
    fun ErrorLogScreen() {
        // logText holds placeholder text until the first load replaces it, and showButtons starts
        // false so the scroll buttons stay hidden until a long press.
        var logText by remember { mutableStateOf("正在读取日志...") }
        var showButtons by remember { mutableStateOf(false) }
        // scrollState is shared by the scrolling Column and both buttons. Animations launched in
        // scope are cancelled when this composable leaves composition.
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()

        // 页面加载时读取日志
        LaunchedEffect(Unit) {
            // The constant Unit key makes this run once when the screen enters composition, not on
            // every recomposition. loadErrorLog returns at once, and the callback fires later on
            // the main thread.
            loadErrorLog { text ->
                logText = text
            }
        }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The action button clears the log and then reloads it, so the text shows whatever
            // readErrorLog returns after clearing, or the fallback message if that is null.
            TopAppBar(
                title = TestErrorLogComposables.`lambda-1`,
                actions = {
                    Button(
                        onClick = {
                            TLog.clearErrorLog()
                            // 重新读取日志
                            loadErrorLog { text ->
                                logText = text
                            }
                        },
                        content = TestErrorLogComposables.`lambda-2`
                    )
                },
                backgroundColor = colorResource(R.color.colorPrimary)
            )

            Box(modifier = Modifier.fillMaxSize()) {
                // pointerInput keyed on Unit installs the tap detector once on the scrolling
                // content. Padding comes last, so the padded margin still scrolls and still
                // receives gestures.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        // 长按显示滚动按钮，单击隐藏
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = { showButtons = true },
                                onTap = { showButtons = false }
                            )
                        }
                        .padding(16.dp)
                ) {
                    Text(
                        text = logText,
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                }

                // The buttons are declared after the text inside the Box, so they are drawn above
                // it and pinned to the top end.
                if (showButtons) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 100.dp, end = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        renderScrollButton(
                            text = "滑到顶部",
                            onClick = {
                                scrollToTop(scope, scrollState)
                            }
                        )
                        renderScrollButton(
                            text = "滑到底部",
                            onClick = {
                                scrollToBottom(scope, scrollState)
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Scrolling to 0 brings the first line of the log back into view.
         */
        private fun scrollToTop(scope: CoroutineScope, scrollState: ScrollState) {
            scope.launch {
                scrollState.animateScrollTo(0)
            }
        }

        private fun scrollToBottom(scope: CoroutineScope, scrollState: ScrollState) {
            scope.launch {
                // maxValue is the full scroll range, read when the coroutine runs. For example,
                // content 3000 px taller than the viewport gives maxValue 3000, which lands on the
                // last line.
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }

        /**
         * This runs on the IO thread. A null log becomes the fallback text, and exactly one value
         * is emitted before completion.
         */
        private fun emitLogContent(emitter: ObservableEmitter<String>) {
            val logContent = TLog.readErrorLog()
            TLog.d("TestErrorLog", "Log content length: ${logContent?.length}")
            emitter.onNext(logContent ?: "日志内容为空")
            emitter.onComplete()
        }

        private fun invokeOnLoaded(onLoaded: (String) -> Unit, logText: String) {
            onLoaded(logText)
        }

        /**
         * The subscriber only passes the String emitted by emitLogContent, so this cast matches
         * what the subscriber supplies.
         */
        private fun invokeOnNext(onLoaded: (String) -> Unit, text: Any) {
            val logText: String = text as String
            invokeOnLoaded(onLoaded, logText)
        }

        /**
         * If error.message is null, the string template inserts the text "null" after the prefix.
         */
        private fun formatLoadError(onLoaded: (String) -> Unit, error: Throwable): Unit {
            onLoaded("读取日志失败: ${error.message}")
        }

        private fun invokeOnError(onLoaded: (String) -> Unit, error: Any) {
            val throwable: Throwable = error as Throwable
            formatLoadError(onLoaded, throwable)
        }
    }

    @Composable
    fun renderScrollButton(text: String, onClick: () -> Unit) {
        // clickable comes before padding, so the whole padded pill responds to clicks. Its corners
        // use the R.dimen.dp_100 radius.
        Box(
            modifier = Modifier
                .background(
                    colorResource(R.color.gacha_color_green),
                    RoundedCornerShape(dimensionResource(R.dimen.dp_100))
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 5.dp)
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 18.sp
            )
        }
    }

    /**
     * The subscription is handed to addDisposable. Both success and failure end in onLoaded with a
     * String, so the screen always receives text to show.
     */
    private fun loadErrorLog(onLoaded: (String) -> Unit) {
        addDisposable(
            Observable.create { it: ObservableEmitter<String> ->
                emitLogContent(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { logText: String ->
                    invokeOnNext(onLoaded, logText)
                },
                Consumer { error: Throwable ->
                    invokeOnError(onLoaded, error)
                }
            )
        )
    }
}
