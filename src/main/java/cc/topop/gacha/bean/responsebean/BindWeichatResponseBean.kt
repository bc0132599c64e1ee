/*
 * Bean holding a single nullable union_id string.
 */
package cc.topop.gacha.bean.responsebean

class BindWeichatResponseBean {
    var union_id: String? = null
}
