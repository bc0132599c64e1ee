/*
 * Groups the callback interfaces that list adapters use to report clicks and block refreshes to
 * their host. Each nested interface is separate, so a class can implement only the ones it needs,
 * and most methods pass the clicked item along with its position.
 */
package cc.topop.gacha.common.callback

import cc.topop.gacha.bean.local.BlockRefresh
import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.ui.widget.RefreshView

interface AdapterListener {
    interface OnTopicClickListener {
        fun onClickToic(topic: Topic, position: Int)
    }

    interface OnMachineClickListener {
        /**
         * machine is nullable here, unlike the items of the other click callbacks, so
         * implementations must check it before use.
         */
        fun onClickMachine(machine: LocalMachine?, position: Int)
    }

    interface OnBlocksMachineListener {
        fun onClickBlockMachine(machine: Machine)
    }

    interface OnBannerClickListener {
        fun onclickBannerLarge(banner: Banner, pos: Int)

        fun onclickBannerSmall(banner: Banner, pos: Int)
    }

    interface OnMachineMoreClickListener {
        fun onClickMachineMore(url: String?, title: String?)
    }

    interface OnBlockRefreshListener {
        /**
         * Along with the refresh data, the RefreshView that triggered the refresh is passed in.
         */
        fun onRefreshBlock(refresh: BlockRefresh?, refreshView: RefreshView)
    }
}
