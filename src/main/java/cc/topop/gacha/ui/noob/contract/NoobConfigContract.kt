/*
 * Defines view and presenter roles for loading a NoobConfig and deciding from a Context whether a
 * dialog may show; the model role has no members.
 */
package cc.topop.gacha.ui.noob.contract

import android.content.Context

import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.ui.base.view.BaseView

interface NoobConfigContract {

    interface IView: BaseView{


        fun setNoobConfig(noobConfig: NoobConfig, fastJump: Boolean)



    }

    interface IPresenter{

        fun isShowDialogEnable(context: Context): Boolean
        fun saveTimeAndClickCount()

        /**
         * fastSkip defaults to true and may also be passed null.
         */
        fun noobConfig(context: Context, fastSkip: Boolean? = true)

    }

    interface IModel

}
