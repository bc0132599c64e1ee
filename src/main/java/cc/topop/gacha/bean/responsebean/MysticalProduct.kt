/*
 * Product shown for a mystical machine, linked to it by machine_id.
 */
package cc.topop.gacha.bean.responsebean

data class MysticalProduct(val machine_id:Long,
                           val number:Int,
                           val images:List<String>?=null)
