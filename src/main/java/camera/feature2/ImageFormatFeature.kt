/*
 * Describes the image-capture output format as a CameraFeature of type IMAGE_FORMAT, holding the
 * raw integer code and a readable name that toString uses.
 */
package camera.feature2

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import camera.feature.CameraFeature

class ImageFormatFeature(imageCaptureOutputFormat: Int) : CameraFeature() {

    companion object {}

    override fun getFeatureType(): FeatureTypeInternal = FeatureTypeInternal.IMAGE_FORMAT

    val imageCaptureOutputFormat: Int
    init {
        this.imageCaptureOutputFormat = imageCaptureOutputFormat
    }

    /**
     * Computed on each read: 0 gives JPEG, 1 gives JPEG_R, and any other code, such as 5, gives
     * UNDEFINED(5).
     */
    val formatName: String
        get() =
            when (imageCaptureOutputFormat) {
                0 -> "JPEG"
                1 -> "JPEG_R"
                else -> "UNDEFINED($imageCaptureOutputFormat)"
            }

    override fun toString(): String {
        return "ImageFormatFeature(imageCaptureOutputFormat=${formatName})"
    }
}
