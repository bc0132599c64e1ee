/*
 * Wraps an optional list of model images, defaulting to null.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.responsebean.ModelImage

data class ModelImageResponse(
    val model_images: List<ModelImage>? = null
)
