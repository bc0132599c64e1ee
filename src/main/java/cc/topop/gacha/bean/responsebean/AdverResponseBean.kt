package cc.topop.gacha.bean.responsebean

import java.io.Serializable

/**
 * One open-screen ad. It shows while start <= now <= end (unix seconds); among those running, the
 * first priority group wins. splashImgSavePath is set locally once the image is cached.
 */
class AdverResponseBean : Serializable {
    var title: String? = null
    var image: String? = null
    var video_url: String? = null
    var target: String? = null
    var priority: Int = 0
    var start: Long = 0
    var end: Long = 0

    var splashImgSavePath: String? = null
}
