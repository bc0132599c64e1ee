/*
 * Holds three integer tallies that start at zero and stay mutable.
 */
package cc.topop.gacha.bean.responsebean

 class Counts {
     var comments: Int = 0
     var likes: Int = 0
     var views: Int = 0
}
