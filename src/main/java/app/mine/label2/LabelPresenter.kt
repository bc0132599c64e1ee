/*
 * Loads and edits a user's labels through the model and delivers the results to the view. Each
 * call does nothing unless both an attached context and a view exist. It passes the model's
 * Observable through RxHttpReponseCompat, with the context cast to BaseActivity, and subscribes a
 * ProgressSubscriber. The subscribers read the presenter's view when a result arrives, so a view
 * that is null by then receives nothing. The combined load zips the category list with the user's
 * labels into one UserLabelCategoryZipBean.
 */
package app.mine.label2

import android.content.Context

import app.mvp.BasePresenter

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ModifyLabelRequestBean
import cc.topop.gacha.bean.responsebean.LabelCategoryResBean
import cc.topop.gacha.bean.responsebean.UserLabelCategoryZipBean
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.label.contract.LabelContract

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class LabelPresenter(view: LabelContract.IView, model: LabelContract.IModel) : BasePresenter<LabelContract.IView, LabelContract.IModel>(view, model), LabelContract.IPresenter {

    override fun getLabelCategoryAndUserLabels(userId: Long) {
        if (null == attachedContext || null == view) {
            return
        }
        val labelCategory =
                model?.getLabelCategory()?.compose(RxHttpReponseCompat.compatResult<LabelCategoryResBean>(attachedContext as BaseActivity))
        val userLabelCategories =
                model?.getUserLabels(userId)?.compose(RxHttpReponseCompat.compatResult<UserLabelResBean>(attachedContext as BaseActivity))
        // zip waits for one emission from each source and pairs them in order. If either request
        // fails, the combined stream fails, and no partial result reaches the view.
        val combined = Observable.zip(labelCategory, userLabelCategories, combineCategoryAndLabels())
        combined.subscribe(LabelCategorySubscriber(attachedContext!!, view!!))
    }

    /**
     * This is an inner class so that it reaches the presenter's current view through
     * this@LabelPresenter rather than the view passed to its constructor.
     */
    private inner class LabelCategorySubscriber(context: Context, view: LabelContract.IView) : ProgressSubscriber<UserLabelCategoryZipBean>(context as BaseActivity, view) {
        override fun onNext(userLabelCategoryZipBean: UserLabelCategoryZipBean) {
            this@LabelPresenter.view?.getLabelCategoryAndUserLabels(userLabelCategoryZipBean)
        }
    }

    override fun getUserLabels(userId: Long) {
        attachedContext?.let { context ->
            view?.let { labelView ->
                model?.getUserLabels(userId)?.compose(RxHttpReponseCompat.compatResult<UserLabelResBean>(context as BaseActivity))
                        ?.subscribe(UserLabelsSubscriber(context, labelView, this@LabelPresenter))
            }
        }
    }

    /**
     * It holds the presenter explicitly because, as a nested class, it has no outer instance to
     * reach.
     */
    private class UserLabelsSubscriber internal constructor(context: Context, view: LabelContract.IView, private val presenter: LabelPresenter) : ProgressSubscriber<UserLabelResBean>(context, view) {
        override fun onNext(labelBean: UserLabelResBean) {
            presenter.view?.onGetUserLabelsSuccess(labelBean)
        }
    }

    override fun modifyLabel(body: ModifyLabelRequestBean) {
        attachedContext?.let { context ->
            view?.let { labelView ->
                model?.modifyLabel(body)?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                        ?.subscribe(ModifyLabelSubscriber(context, labelView, this@LabelPresenter))
            }
        }
    }

    /**
     * The no-data response carries nothing to deliver, so onNext only signals success to the view.
     */
    private class ModifyLabelSubscriber internal constructor(context: Context, view: LabelContract.IView, private val presenter: LabelPresenter) : ProgressSubscriber<Any>(context, view) {
        override fun onNext(t: Any) {
            presenter.view?.onModifyLabelSuccess()
        }
    }

    companion object {
        /**
         * Pairs the two responses unchanged; no merging of categories and labels happens here.
         */
        private fun combineCategoryAndLabels(): BiFunction<LabelCategoryResBean, UserLabelResBean, UserLabelCategoryZipBean> {
            return BiFunction { categoryBean, labelBean -> UserLabelCategoryZipBean(categoryBean, labelBean) }
        }
    }
}
