/*
 * Mutable holder for one image string, empty until it is assigned.
 */
package cc.topop.gacha.bean.local

class Image {
    var image : String = ""
}
