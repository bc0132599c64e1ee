/*
 * Declares an empty class with no fields or methods.
 */
package cc.topop.gacha.bean.responsebean

class PageConfigInfoResponseBean
