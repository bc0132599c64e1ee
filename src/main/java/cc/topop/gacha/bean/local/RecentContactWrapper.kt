package cc.topop.gacha.bean.local

import cc.topop.gacha.common.utils.ImUtils
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class RecentContactWrapper(var recentContact : RecentContact) {

    var isSelect = false

    /**
     * Empty content and zero time mean unset, so the getters copy the contact's values into them
     * on first read.
     */
    private var mLocalContent = ""
    private var mLocalTime = 0L
    private var mLocalUnReadCount = 0
    private var mLocalMsgType : MsgTypeEnum? = null

    val recentContractUserId : Long?
        get() = ImUtils.getUserIdFromAccId(recentContact.contactId)

    // Falls back to the contact's message type until a local one is set
    fun getLocalMsgType() : MsgTypeEnum? {
        if (mLocalMsgType == null){
            mLocalMsgType = recentContact.msgType
        }
        return mLocalMsgType
    }

    fun setLocalMsgType(msgType : MsgTypeEnum) {
        mLocalMsgType = msgType
    }

    fun setLocalContent(value : String) {
        mLocalContent = value
    }

    fun setLocalTime(mLocalTime : Long) {
        this.mLocalTime = mLocalTime
    }

    fun setLocalUnReadCount(mLocalUnReadCount : Int) {
        this.mLocalUnReadCount = mLocalUnReadCount
    }

    /**
     * Once cached, later changes to the contact's content are hidden until setLocalContent is
     * called; setting an empty string falls back again.
     */
    fun getRealContent() : String{
        if (mLocalContent.isEmpty()){
            mLocalContent = recentContact.content
        }
        return mLocalContent
    }

    /**
     * A local time of 0 cannot be told from unset, so setting 0 falls back to the contact's time.
     */
    fun getRealTime() : Long{
        if (mLocalTime == 0L){
            mLocalTime = recentContact.time
        }
        return mLocalTime
    }

    fun getRealUnReadCount() : Int{
        return recentContact.unreadCount
    }


}
