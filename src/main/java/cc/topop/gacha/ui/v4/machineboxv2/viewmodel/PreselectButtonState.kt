/*
 * Two-state flag for whether an item is already preselected.
 */
package cc.topop.gacha.ui.v4.machineboxv2.viewmodel

/**
 * 预选按钮displayState
 *
 */
enum class PreselectButtonState{
    ADDED,      //已经加入预选
    NOT_ADDED   //尚未加入预选
}
