/*
 * Level table response: each entry gives a level number, exp, title and prizes; levels must be
 * assigned before it is read.
 */
package cc.topop.gacha.bean.responsebean

class LormeviaResponseBean{
    lateinit var levels: List<LevelsBean>
    class LevelsBean{
        /**
         * exp : 0
         * level : 2
         * prizes : [{"name":"小奖品","description":"达到2级","image":"..."}]
         * title : 小萌新2
         */
        var exp: Int = 0
        var level: Int = 0
        var title: String? = null
        var prizes: List<Prize>? = null

    }

}
