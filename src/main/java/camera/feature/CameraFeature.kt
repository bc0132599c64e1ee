package camera.feature

import androidx.camera.core.DynamicRange
import androidx.camera.core.SessionConfig
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature
import androidx.camera.core.impl.CameraInfoInternal
import camera.feature2.DynamicRangeFeature
import camera.feature2.FpsRangeFeature
import camera.feature2.ImageFormatFeature

/** An abstraction of a camera feature, the feature is represented by [FeatureTypeInternal].
 *@Note : CameraFeature  Camera 特征
 *
 */
abstract class CameraFeature {
    /**
     * return its feature type Note: 单独拿到 特征类型
     */
    abstract fun getFeatureType(): FeatureTypeInternal

    /** returns whether the feature is supported
     *Note: 返回当前拿到的 设备是否支持上面的特征类型
     *
     *@param cameraInfoInternal : 相机设备相关信息
     *@param sessionConfig : 相机基础配置
     */
    open fun isSupported(cameraInfoInternal: CameraInfoInternal, sessionConfig: SessionConfig): Boolean {
        // By default a feature counts as supported on every camera and session config, and
        // subclasses override this to add checks.
        return true
    }

    // 特征类型对应的索引，首次使用时计算
    protected val featureType: Lazy<Int> = lazy { computeFeatureType(this) }

    /***
     *@Note 将特征类型映射为索引，例如 [FeatureTypeInternal.DYNAMIC_RANGE] = 0
     *@param featureTypeInternal : 系统存在的 外部使用的
     */
    fun toIndex(featureTypeInternal: FeatureTypeInternal): Int {
        // This when is exhaustive over the enum, so a new feature type won't compile until it has
        // an index here.
        return when (featureTypeInternal) {
            FeatureTypeInternal.DYNAMIC_RANGE -> 0
            FeatureTypeInternal.FPS_RANGE -> 1
            FeatureTypeInternal.VIDEO_STABILIZATION -> 2
            FeatureTypeInternal.IMAGE_FORMAT -> 3
        }
    }

    companion object {
        val HLG10BitFeature: CameraFeature = DynamicRangeFeature(DynamicRange.HLG_10_BIT)
        /**
         * Fixed 60 fps, with minimum and maximum both 60.
         */
        val FPS60Feature: CameraFeature = FpsRangeFeature(60, 60)

        fun computeFeatureType(cameraFeature: CameraFeature): Int {
            val featureTypeInternal = cameraFeature.getFeatureType()
            return cameraFeature.toIndex(featureTypeInternal)
        }

        val StabilizationFeature: CameraFeature =
            VideoStabilizationFeature(VideoStabilizationFeature.StabilizationMode.PREVIEW)
        val OutputFormatFeature: CameraFeature =
            ImageFormatFeature(1)
    }

}
