/*
 * Open class holding a mutable, nullable list of OuQiClassifyBox entries, which subclasses
 * inherit.
 */
package cc.topop.gacha.bean.responsebean

 open class YiFanResponse {
     var  boxes:List<OuQiClassifyBox>?=null

}
