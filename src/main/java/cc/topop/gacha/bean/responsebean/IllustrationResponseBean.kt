/*
 * Holds collection progress entries and maps each entry's progress to a drawable and to completion
 * and activity flags.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.R

class IllustrationResponseBean {

    var collects: List<CollectBean>? = null

    class CollectBean {

        var title: String? = null
        var create_at: Long = 0
        var total: Int = 0
        var tips: List<String>? = null
        var head: String? = null
        var update_at: Long = 0
        var machine_id: Long? = null
        var current: Int = 0
        var source_type: Int? = null


        /**
         * Uses the yellow bar only when progress equals max. For example, 10 of 10 is yellow,
         * while 9 of 10 gets the background drawable.
         */
        fun getShowProgressDrawable(progress: Int, max: Int): Int {
            return if (progress == max) {
                R.drawable.illus_prograss_yellow
            } else {
                R.drawable.illus_progress_bg
            }
        }


        /**
         * True whenever current equals total, including when both keep their default of zero.
         */
        fun isCollectBook(): Boolean {
            return current == total
        }

        fun isActivity(): Boolean {
            // Null or empty tips give false; otherwise this is true only if one tip equals
            // "collect".
            if (tips?.size ?: 0 > 0) {
                return tips?.contains("collect") ?: false
            }
            return false
        }

    }


}
