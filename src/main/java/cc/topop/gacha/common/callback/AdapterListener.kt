package cc.topop.gacha.common.callback

import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.Topic

/**
 * Groups the click callbacks that list adapters use to report the tapped item and its position.
 */
interface AdapterListener {
    interface OnTopicClickListener {
        fun onClickToic(topic: Topic, position: Int)
    }

    interface OnMachineClickListener {
        fun onClickMachine(machine: LocalMachine?, position: Int)
    }

    interface OnBlocksMachineListener {
        fun onClickBlockMachine(machine: Machine)
    }
}
