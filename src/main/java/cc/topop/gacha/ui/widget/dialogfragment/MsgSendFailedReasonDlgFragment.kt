/*
 * Dialog that explains why a message failed to send. Its view comes from the generated view
 * binding created in onCreateView, and initView adds no behaviour.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.databinding.DialogFragmentMsgSendFailedReasonBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * 消息发送失败弹窗提示原因碎片
 */
class MsgSendFailedReasonDlgFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: DialogFragmentMsgSendFailedReasonBinding

    override fun initView() {

    }
    override fun getLayout():Int{
        return R.layout.dialog_fragment_msg_send_failed_reason
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DialogFragmentMsgSendFailedReasonBinding.inflate(inflater, container, false)
        return binding.root
    }
}
