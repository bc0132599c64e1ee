/*
 * Wraps a nullable list of Machine entries for a collection response.
 */
package cc.topop.gacha.bean.responsebean

class GetCollectionResponseBean {

    var machines: List<Machine>? = null
}
