/*
 * Shares content into another user's one-to-one IM session. For a bitmap, the code saves it to
 * storage, compresses the saved file, and builds an image message. The message content carries a
 * custom tag plus a JSON link to the current user's store, and the message is sent with results
 * reported through the callbacks. Text is passed straight to the IM helper. A null bitmap or null
 * text sends nothing and fires no callback.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Bitmap

import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.ImUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.compressPhoto.CompressConfig
import cc.topop.gacha.common.utils.compressPhoto.CompressImageUtil

import com.netease.nim.uikit.common.util.file.AttachmentStore
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

import app.ui.danmu.BitmapSaver

import app.user.UserSession

import java.io.File

object YunXinShareUtils {
    val TAG: String = "YunXinShareUtils"
    fun shareBitmapToYunXin(
        context: Context,
        bitmap: Bitmap?,
        targetUserId: Long?,
        shareSuccess: () -> Unit,
        shareFailed: (() -> Unit)? = null
    ) {
        // A null bitmap returns at once, and neither shareSuccess nor shareFailed is invoked.
        bitmap?.let {
            // Saves the bitmap to a file and hands back its path
            BitmapSaver().saveBitmapToSdcard(context, bitmap) {
                // These objects are built inside the save callback, where `it` is the saved file's
                // path handed to compression below.
                val config = CompressConfig.ofDefaultConfig()
                val compressImageUtil = CompressImageUtil(context, config)
                val sessionId = ImUtils.userIdConvertMessageAccId(targetUserId)
                // The link embeds the sender's own user id, read from the session at share time.
                val extendMap = hashMapOf(
                    "targetUri" to "gacha://bradeLia/store/user/${UserSession.instance.currentUserId()}"
                )
                compressImageUtil.compress(it, object : CompressImageUtil.CompressListener {
                    // A compression failure is only logged; no callback fires, so a caller waiting
                    // on shareSuccess or shareFailed hears nothing.
                    override fun onCompressFailed(msg: String?, file: String?) {
                        TLog.d(TAG, "图片压缩失败")
                    }

                    override fun onCompressSuccess(filePath: String?) {
                        val file: File = AttachmentStore.create(filePath)
                        TLog.d(TAG, "file path = " + file.absolutePath)
                        val imMessage = MessageBuilder.createImageMessage(sessionId, SessionTypeEnum.P2P, file, file.name)
                        imMessage.setContent(ImUtils.CUSTOMER_MESSAGE_TAG + Constants.GLOBAL_GSON.toJson(extendMap))
                        imMessage.setPushContent("您的好友发来一条消息")
                        // On success a toast is shown before shareSuccess runs. On failure
                        // shareFailed runs only if it was given, and the error code and message
                        // are then logged.
                        ImUtils.sendIMessage(imMessage, false, { param ->
                            TLog.e(TAG, "发送图片消息成功 param = $param")
                            ToastUtils.showShortToast("发送成功")
                            shareSuccess.invoke()
                        }, { imMessage: IMMessage?, code: Int?, errorMsg: String? ->
                            shareFailed?.invoke()
                            TLog.d(TAG, "发送消息失败 code = $code,msg = $errorMsg ,imMessage = $imMessage")
                        })
                    }

                })
            }
        }

    }

    fun shareTextToYunXin(
        text: String?,
        userId: Long?,
        successCallback: (Void?) -> Unit,
        failedCallback: (IMMessage?, Int?, String?) -> Unit
    ) {
        // The session id is computed even for null text, but only non-null text is sent.
        val sessionId = ImUtils.userIdConvertMessageAccId(userId)
        text?.let {
            ImUtils.sendTextMsg(sessionId, false, it, successCallback, failedCallback)
        }

    }
}
