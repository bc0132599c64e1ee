/*
 * Uploads images to Qiniu storage. A token observable is mapped to its upload_token string. Each
 * image is cropped to a max size of 1280, and an object key is built from the cropped size. Then
 * the bitmap, key and token go to QiniuUtil.uploadFile. uploadImages runs one such upload per
 * non-empty path, one after another.
 */
package app.upload

import android.text.TextUtils
import api.BaseModel
import app.user.UserSession
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.enumtype.UploadImageType
import cc.topop.gacha.bean.requestbean.QiniuToken
import cc.topop.gacha.common.utils.BitmapSize
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DecripUtil
import cc.topop.gacha.common.utils.QiniuUtil
import cc.topop.gacha.common.utils.TLog

class ImageUploader(val picType: UploadImageType) : BaseModel() {
    companion object {
        // Build the path for an image
        private fun buildPathFor(uploader: ImageUploader, size: BitmapSize): String {
            return uploader.buildObjectKey(size)
        }

        private fun uploadCropped(imagePath: String, uploader: ImageUploader, token: String): ObservableSource<String> {
            // If cropping gives null, both the bitmap and the key reach uploadFile as null.
            val cropped = BitmapUtil.cropBitmap(path = imagePath, maxSize = 1280)
            val bitmap = cropped?.first
            val path = cropped?.second?.let { uploader.buildObjectKey(it) }
            TLog.d("upload_path","origin path = ${cropped?.second?.originPath}")
            return QiniuUtil.uploadFile(bitmap, path, token)
        }
    }

    fun fetchUploadToken(): Observable<BaseBean<QiniuToken>> {
        return mApiService.uploadToken()
    }

    /**
     * Example: for Post, user 42, size 800×600, time 1234 and suffix ab12, the key is
     * "<type>/42_w_800_h_600_1234_ab12_Android.jpg".
     */
    fun buildObjectKey(size: BitmapSize): String {
        // With no current user, the template renders userId as "null".
        val userId = UserSession.currentUser()?.id
        var path = ""
        // Time is in whole seconds, so keys built in the same second for the same user and size
        // differ only by the suffix.
        val time = System.currentTimeMillis() / 1000
        // Random suffix, else a hash of the source path; left empty if both fail
        var randomStr = try {
            try {
                UUID.randomUUID().toString().substring(0, 4)
            } catch (e: Exception) {
                DecripUtil.md5(size.originPath ?: System.currentTimeMillis().toString()).substring(0, 4)
            }
        } catch (e: Throwable) {
            // A null suffix gives the double-underscore form at the end of this method.
            null
        }
        when (picType) {
            UploadImageType.Post -> {
                path = "${picType.type}/${userId}_w_${size.width}_h_${size.height}"
            }
            else -> {
                path = "${picType.type}/$userId"
            }
        }
        randomStr?.let {
            return "${path}_${time}_${it}_Android.jpg"
        }
        return "${path}_${time}__Android.jpg"
    }

    /**
     * Subscribes on the io scheduler and delivers the uploaded result string on the Android main
     * thread.
     */
    fun uploadImage(imagePath: String, tokenObservable: Observable<QiniuToken>) : Observable<String> {
        return tokenObservable.flatMap {
            Observable.just(it.upload_token)
        }.flatMap {
            val cropped = BitmapUtil.cropBitmap(path = imagePath, maxSize = 1280)
            val bitmap = cropped?.first
            val path = cropped?.second?.let { buildPathFor(this, it) }
            TLog.d("upload_path",path)
            QiniuUtil.uploadFile(bitmap, path, it)
        }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun uploadImages(imagePaths:List<String>, tokenObservable: Observable<QiniuToken>) : Observable<String> {
        // Starts empty, so an empty list, or one with only empty paths, completes without
        // emitting.
        var obT: Observable<String> = Observable.empty()
        imagePaths.forEach {
            if (!TextUtils.isEmpty(it)) {
                // Each path subscribes to tokenObservable again, so a cold token source fetches
                // one token per image.
                val token = tokenObservable.flatMap { tokenContainer ->
                    Observable.just(tokenContainer.upload_token)
                }
                // concat starts each upload only after the one before it completes, so results
                // keep the list order. take(1) keeps only the first string from each upload.
                // Unlike uploadImage, no schedulers are set here, so the caller decides the
                // threads.
                obT = Observable.concat(obT, token.flatMap {uploadToken->
                    uploadCropped(it, this, uploadToken)
                }.take(1))
            }
        }
        return obT
    }
}
