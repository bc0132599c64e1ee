package cc.topop.gacha.ui.widget.guide.machineguide.enem

/**
 * BraleLia makes the second guide step show the third-step tip image instead of the second-step
 * one.
 */
enum class MachineGuideType {
    Machine,
    MachineShop,
    BraleLia
}
