/*
 * Declares a bodiless class with no members, supertype or behavior of its own.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.activity

class MachineIxriNoGuideActivity
