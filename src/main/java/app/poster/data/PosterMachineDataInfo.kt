/*
 * Every field may be null, and the source id and type default to null.
 */
package app.poster.data

data class PosterMachineDataInfo(val coverImage:String?, val productName:String?, val sourceId:Long?=null, val sourceType:Int?=null)
