/*
 * Lists levels, each with number, title, exp value and optional prizes.
 */
package cc.topop.gacha.bean.reponsebean

class LormeviaResponseBean {

    lateinit var levels: List<LevelsBean>

    class LevelsBean {
        var level: Int = 0
        var title: String? = null
        var exp: Int = 0
        var prizes: List<Prize>? = null
    }
}
