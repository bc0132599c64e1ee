/*
 * Dialog of chat options for one conversation. The caller sets mToChatAccountId, mIsBlackList and
 * the listener before the view is built, because initView reads them once to pick labels. Each
 * option tap reports an ImOptionType and a requested new state to the listener, then dismisses.
 * The dialog itself changes nothing.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import android.view.View
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ImOptionType
import cc.topop.gacha.common.expand.fbi
import cc.topop.gacha.common.utils.ImUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService

class ImOptionDlgFragment : BaseDialogFragment() {

    private val TAG = ImOptionDlgFragment::class.java.name


    /**
     * Account id used for the friend service's notification and blacklist queries.
     */
    var mToChatAccountId: String? = null

    /**
     * Caller-supplied blacklist state; this flag, not the SDK's answer, decides the label and the
     * value sent on click.
     */
    var mIsBlackList: Boolean = false

    private var mIsOpenedDontDisturb: Boolean = false

    /**
     * Receives the chosen option and its target state; options without a state always pass false.
     */
    var mOnOptionViewClickListener: ((ImOptionType, Boolean) -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.fragment_dialog_im_more
    }

    override fun initView() {
        // Tapping the root view dismisses without notifying the listener.
        mContentView.fbi<View>(R.id.con_root_view).setOnClickListener {
            dismissAllowingStateLoss()
        }
        mContentView.fbi<TextView>(R.id.tv_look_user_egg_post).setOnClickListener {
            mOnOptionViewClickListener?.invoke(ImOptionType.SeeUserEggPost, false)
            dismissAllowingStateLoss()
        }
        mContentView.fbi<TextView>(R.id.tv_open_no_disturb).let {
            // With no friend service the expression is false, so this becomes true. The label then
            // offers to close do-not-disturb, and a tap sends false.
            mIsOpenedDontDisturb = !(ImUtils.friendService?.isNeedMessageNotify(mToChatAccountId) ?: false)
            it.text = getString(if (mIsOpenedDontDisturb) R.string.close_dont_disturb else R.string.open_dont_disturb)
            it.setOnClickListener {
                mOnOptionViewClickListener?.invoke(ImOptionType.OpenNoDisturb, !mIsOpenedDontDisturb)
                dismissAllowingStateLoss()
            }
        }


        mContentView.fbi<TextView>(R.id.tv_blacklist).let {
            val isBlackList = ImUtils.friendService?.isInBlackList(mToChatAccountId) ?: false

            // A mismatch with the SDK blacklist is only logged; the caller's flag still wins.
            if (mIsBlackList && !isBlackList) {
                TLog.e(TAG, "ImOptionDlgFragment mIsBlackList true but isInSdkBlackList false")
            }
            it.text = getString(if (mIsBlackList) R.string.cancel_black_list else R.string.black_list)
            it.setOnClickListener {
                // Sends the inverse of the flag, e.g. true requests removal from the blacklist.
                mOnOptionViewClickListener?.invoke(ImOptionType.GoBlackList, !mIsBlackList)
                dismissAllowingStateLoss()
            }
        }

        mContentView.fbi<TextView>(R.id.tv_report).setOnClickListener {
            mOnOptionViewClickListener?.invoke(ImOptionType.Report, false)
            dismissAllowingStateLoss()
        }
        mContentView.fbi<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Reads the SDK blacklist directly and only logs it; the dialog stays open.
        mContentView.fbi<View>(R.id.btn_look_sdk_black_list).setOnClickListener {
            val blackList = NIMClient.getService(FriendService::class.java).blackList
            TLog.d("TAG", "accounts = $blackList")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
