/*
 * Joins a MangHeSearchContract view and model to the shared presenter base, taking the search text
 * plus load-more and progress flags.
 */
package app.search.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.search.contract.MangHeSearchContract

class MangHeSearchPresenter (view: MangHeSearchContract.IView, model: MangHeSearchContract.IModel) : BasePresenter<MangHeSearchContract.IView, MangHeSearchContract.IModel>(view, model),
    MangHeSearchContract.IPresenter {
    override fun getSearchMangHeData(
        text: String?,
        loadMore: Boolean,
        loadProgress: Boolean
    ) {


    }
}
