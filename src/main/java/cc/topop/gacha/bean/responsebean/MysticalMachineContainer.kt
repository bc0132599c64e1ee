/*
 * Single adapter item that pairs machines with products; getMysticalMachines joins the two lists.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MysticalMachineContainer(val machines: List<MysticalMachine>? = null,
                                    val products:List<MysticalProduct>): MultiItemEntity {
    override fun getItemType(): Int = 111

    /**
     * Gives each machine the first product whose machine_id equals its id, or null if none
     * matches, and returns the same mutated instances. Returns null when machines is null.
     */
    fun getMysticalMachines():List<MysticalMachine>?{
        return machines?.map {
            val product = products.find { machine->machine.machine_id==it.id }
            it.product=product
            it
        }
    }
}
