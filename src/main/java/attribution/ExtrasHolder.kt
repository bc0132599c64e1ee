/*
 * Contract for objects that hold a nullable extras map, read and written by string key with a type
 * the caller chooses.
 */
package attribution

interface ExtrasHolder {

     var extras: Map<String,Any?>?

    fun <E> getExtra(key:String):E?
    fun <E> putExtra(key:String,value:E?)
}
