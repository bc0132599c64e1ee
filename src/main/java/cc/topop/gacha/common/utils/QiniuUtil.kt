/*
 * Uploads a Bitmap to Qiniu storage as PNG bytes and exposes the outcome as an RxJava Observable.
 * uploadFile converts and recycles the bitmap through bmpToByteArray, hands the bytes to the
 * shared uploadManager with defaultOption, and turns the upload callback into onNext of the stored
 * key plus onComplete, or into onError.
 */
package cc.topop.gacha.common.utils

import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.json.JSONObject
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.ByteArrayOutputStream

object QiniuUtil {
    var uploadManager = UploadManager()

    //默认参数
    private fun defaultOption(): UploadOptions {
        return UploadOptions(null, null, false, null, null)
    }

    // bitmap转为byte数组
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling frees the pixel memory, so the caller must not draw or reuse the bitmap
        // afterwards.
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun uploadFile(bitmap: Bitmap?, key: String?, qiniuToken: String): Observable<String> {
        val o1 = Observable.just(qiniuToken) //trigger
        val o2 = Observable.create { e: ObservableEmitter<String> ->
            try {
                if (!e.isDisposed) {
                    if (bitmap != null) {
                        // Passing true recycles the caller's bitmap even when the upload later
                        // fails.
                        val bytes = bmpToByteArray(bitmap, true)
                        if (bytes.isEmpty()) {
                            e.onError(Exception("图片上传预处理时出现问题，请重试"))
                        } else {
                            uploadManager.put(bytes,
                                    key,
                                    qiniuToken,
                                    { key1: String, info: ResponseInfo, _: JSONObject? ->
                                        if (info.isOK()) {
                                            TLog.d("QiniuUtil", "info = $info")
                                            // Emits key1 as reported by the upload callback rather
                                            // than the key argument.
                                            e.onNext(key1)
                                            e.onComplete()
                                        } else {
                                            TLog.d("QiniuUtil", "info = $info")
                                            e.onError(Exception("上传失败，请重试"))
                                        }
                                    },
                                    defaultOption())
                        }
                    } else {
                        e.onError(Throwable("压缩图片失败"))
                    }
                } else {
                    e.onComplete()
                }
            } catch (ee: Exception) {
                e.onError(ee)
            }
        }
        // concat subscribes to o2 only after o1 emits the token and completes, and skip(1) drops
        // that token, so subscribers see only the uploaded key.
        return Observable
                .concat(o1, o2)
                .skip(1)
    }
}
