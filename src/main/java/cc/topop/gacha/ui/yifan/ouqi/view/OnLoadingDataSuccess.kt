/*
 * No-argument callback; FragmentOuQi gives one to each common page to run refreshData.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

interface OnLoadingDataSuccess {
    fun onSuccess()
}
