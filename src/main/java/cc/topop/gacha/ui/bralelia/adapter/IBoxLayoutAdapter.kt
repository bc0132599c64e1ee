/*
 * Declares the box layout adapter's view and count methods.
 */
package cc.topop.gacha.ui.bralelia.adapter

interface IBoxLayoutAdapter {
    fun getView()
    fun getCount()
}
