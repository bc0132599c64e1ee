package cache

import java.io.File

/**
 * Where the captcha keeps its files: the app's files folder, handed over at start-up
 * (CaptchaViewDialogUtils.init).
 */
object CacheFiles {

    var filesDir: File? = null
        private set

    @JvmStatic
    fun setFilesDir(dir: File?) {
        filesDir = dir
    }

    /** The captcha's own folder under the files folder, made on first use. */
    fun captchaDir(): File? = filesDir?.let { File(it, "captcha").apply { mkdirs() } }
}
