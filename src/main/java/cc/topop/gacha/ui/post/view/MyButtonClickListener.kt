/*
 * Callback that takes a MyToysShare value to load display data for.
 */
package cc.topop.gacha.ui.post.view

interface MyButtonClickListener {
    fun loadDisplayData(share: MyToysShare)
}
