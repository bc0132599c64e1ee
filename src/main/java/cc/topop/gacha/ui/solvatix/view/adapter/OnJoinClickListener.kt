package cc.topop.gacha.ui.solvatix.view.adapter

import cc.topop.gacha.bean.responsebean.SolvaTixGroupOn

interface OnJoinClickListener {
    /**
     * Receives the clicked SolvaTixGroupOn together with the isHttpCall flag chosen by the
     * caller.
     */
    fun onJoinClick(isHttpCall:Boolean,bean: SolvaTixGroupOn)
}
