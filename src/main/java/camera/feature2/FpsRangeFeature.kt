/*
 * Describes a camera frame-rate range, held as minimum and maximum frames per second, as a
 * CameraFeature of type FPS_RANGE; toString prints both bounds.
 */
package camera.feature2

import android.util.Range
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import camera.feature.CameraFeature

class FpsRangeFeature(minFps: Int, maxFps: Int) : CameraFeature() {

    companion object {
        // Default FPS range of 30 to 30.
        val DEFAULT_FPS_RANGE = Range<Int>(30, 30)
    }

    override fun getFeatureType(): FeatureTypeInternal = FeatureTypeInternal.FPS_RANGE

    val minFps: Int
    val maxFps: Int

    init {
        this.minFps = minFps
        this.maxFps = maxFps
    }

    override fun toString(): String {
        return "FpsRangeFeature(minFps=$minFps, maxFps=$maxFps)"
    }
}
