/*
 * Declares two callbacks that each receive a nullable id on a selection change.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

interface BraleLiaV2ArrowButtonClickListener {
  fun onChangeSelected(id: Long?)
  fun beForeChangeSelect(id: Long?)
}
