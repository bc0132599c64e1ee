/*
 * Holds fixed composable lambdas that render the Chinese label text for the TestApp2 test page. As
 * object properties, each lambda is created once and shared by every caller.
 */
package cc.topop.gacha.test.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * TestApp2 测试页面中按钮与标题使用的固定文本内容。
 */
internal object TestApp2Singletons {
  /**
   * The RowScope receiver lets this label be passed wherever a RowScope content lambda is
   * expected.
   */
  val takePhotoLabel: @Composable RowScope.() -> Unit = {
    Text("去拍照")
  }

  internal val selectPhotoLabel: @Composable RowScope.() -> Unit = {
    Text("选择照片")
  }

  internal val submitLabel: @Composable RowScope.() -> Unit = {
    Text("提交 (处理图片)")
  }

  internal val voteDetailLabel: @Composable RowScope.() -> Unit = {
    Text("投票详情")
  }

  /**
   * This is the only label without a RowScope receiver, so it fits a plain composable slot
   * instead.
   */
  internal val allowanceStatusLabel: @Composable () -> Unit = {
    Text("津贴状态")
  }

  internal val setAllowanceStatusLabel: @Composable RowScope.() -> Unit = {
    Text("设置当前测试津贴状态")
  }

  /**
   * The frame labels only show text and hold no frame state.
   */
  internal val nextFrameLabel: @Composable RowScope.() -> Unit = {
    Text("+1帧")
  }

  internal val previousFrameLabel: @Composable RowScope.() -> Unit = {
    Text("-1帧")
  }

  internal val maxFrameLabel: @Composable RowScope.() -> Unit = {
    Text("获取最大帧")
  }

  internal val resetAnimationLabel: @Composable RowScope.() -> Unit = {
    Text("重置动画")
  }

  internal val playAnimationLabel: @Composable RowScope.() -> Unit = {
    Text("播放动画")
  }
}
