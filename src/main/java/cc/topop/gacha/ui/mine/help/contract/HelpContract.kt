/*
 * Declares the help screen's contract: the model returns the help list wrapped in BaseBean as an
 * Observable, the presenter starts the fetch, and the view receives the list.
 */
package cc.topop.gacha.ui.mine.help.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Help
import cc.topop.gacha.bean.responsebean.HelpContainer
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface HelpContract {

    interface IModel {

        fun getHelps(): Observable<BaseBean<HelpContainer>>

    }

    interface IPresenter {

        fun getHelps()

    }

    interface IView : BaseView {

        fun getHelpSuccess(helps: List<Help>)

    }

}
