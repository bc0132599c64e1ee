/*
 * Attaches a suppressed exception to a cause. It uses the platform Throwable.addSuppressed when
 * the detected Android SDK level is at least 19, and otherwise defers to PlatformSupport's own
 * addSuppressed.
 */
package app.compat

import platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(minSdk: Int): Boolean {
        val sdkInt = SdkInfo.sdkInt
        // An unknown level (null) counts as new enough. So when the level cannot be read, for
        // example when android.os.Build is absent, the native addSuppressed path is taken.
        return sdkInt == null || sdkInt >= minSdk
    }

    // Android SDK level read through reflection; null when it cannot be read or is not positive.
    object SdkInfo {
        @JvmField
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            sdkIntField.get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
