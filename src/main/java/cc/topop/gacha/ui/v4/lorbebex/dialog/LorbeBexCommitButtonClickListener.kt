/*
 * Callback for a commit button click, reporting whether this is the first click.
 */
package cc.topop.gacha.ui.v4.lorbebex.dialog

interface LorbeBexCommitButtonClickListener {
    fun onClick(isFirstClick: Boolean)
}
