/*
 * Displays a row of machine tip icons plus one shared text bubble with an arrow, and shows the
 * text of at most one tip at a time. updateTips takes the machine's flags and caches them in the
 * public fields. It shows or hides each icon through setTipIconVisible, then picks which tip's
 * text to display: the one the user last tapped if it still applies, otherwise the first
 * applicable one in a fixed priority. onClick reuses the cached flags to switch the bubble to the
 * tapped icon, or hides it when the same icon is tapped again. showTip is the single place that
 * moves the arrow and sets the bubble's text and backgrounds.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMachineReserveTipBinding

class MachineReserveTipView : ConstraintLayout, View.OnClickListener {
    /**
     * Cached flags from the last updateTips call; onClick reads them, so taps before the first
     * updateTips see every flag as false.
     */
    var share = false
    var box = false
    var reserve = false
    var bag = false
    /**
     * Extra line appended under the reserve description, kept so onClick can rebuild the same text
     * that updateTips showed.
     */
    var mPredictInfo: String? = null
    /**
     * Tip the user last tapped. It is null until the first tap, and while it is null updateTips
     * chooses the tip by priority instead.
     */
    var mSelectClickTip: MachineShowTip? = null
    /**
     * Id of the icon that the bubble currently belongs to, compared in onClick to detect a
     * repeated tap. It starts as 0, which no generated resource id equals, so the first tap always
     * shows a tip.
     */
    var clickId: Int? = 0
    /**
     * Selects the alternate description strings; set by updateTips and read by getIncomeDesc and
     * onClick.
     */
    var mangheBox = false

    /**
     * Only the two-argument constructor used by layout inflation is declared, so creating this
     * view in code also needs an AttributeSet.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    val binding: ItemMachineReserveTipBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and are reached through binding.
        binding = ItemMachineReserveTipBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tipAllowanceImage.setOnClickListener(this)
        binding.tipRebateImage.setOnClickListener(this)
        // The safe call treats tipReserveImage as nullable in the binding, unlike the other icons.
        binding.tipReserveImage?.setOnClickListener(this)
        binding.tipOpenBoxImage.setOnClickListener(this)
        binding.boxShowImage.setOnClickListener(this)
        // Every icon routes to the same onClick, which tells them apart by view id.
        binding.boxTipImage.setOnClickListener(this)
    }

    /**
     * When isManghe is true this returns the same string resource as getBoxDesc and
     * getReserveDesc, so the box-and-bag and box-only cases read the same.
     */
    private fun getBoxAndBagDesc(isManghe: Boolean): String {
        return if (isManghe) {
            resources.getString(R.string.is_manghe_box_desc)
        } else {
            resources.getString(R.string.is_box_and_bag_desc)
        }
    }

    /**
     * Unlike the box variants, the isManghe case has its own bag-specific string.
     */
    private fun getBagDesc(isManghe: Boolean): String {
        return if (isManghe) {
            resources.getString(R.string.is_manghe_bag_desc)
        } else {
            resources.getString(R.string.is_bag_desc)
        }
    }

    private fun getBoxDesc(isManghe: Boolean): String {
        return if (isManghe) {
            resources.getString(R.string.is_manghe_box_desc)
        } else {
            resources.getString(R.string.is_box_desc)
        }
    }

    /**
     * Returns a fixed literal rather than a string resource, as do the two card texts below.
     */
    private fun getBoxAllowanceTipText(): String {
        val tip = "限时折扣价，其他转售、置换等以实付金额及玩具柜显示为准"
        return tip
    }

    private fun getBoxShowText(): String {
        return "此盒机不支持使用透视卡"
    }

    private fun getBoxTipText(): String {
        return "此盒机不支持使用提示卡"
    }

    // Centres the arrow under the given tip icon and shows the text with that tip's background
    private fun showTip(tip: MachineShowTip, text: String) {
        // The cast holds only while the arrow view's parent is a ConstraintLayout. The params
        // object is edited in place and reassigned below so that the new constraints take effect.
        val layoutParams = binding.showTextArrowView.layoutParams as ConstraintLayout.LayoutParams
        var arrowIcon = 0
        var tipBg = 0
        // Constraining both the left and right edges to the same icon centres the arrow
        // horizontally over that icon.
        when (tip) {
            MachineShowTip.Tip_Reserve -> {
                layoutParams.leftToLeft = R.id.iv_machine_tip_reserve
                layoutParams.rightToRight = R.id.iv_machine_tip_reserve
                arrowIcon = R.mipmap.gacha_icon_arrow_machine_reserve
                tipBg = R.drawable.gacha_shap_machine_tip_bg_reserve
            }
            MachineShowTip.Tip_Open_Box -> {
                layoutParams.leftToLeft = R.id.iv_machine_tip_open_box
                layoutParams.rightToRight = R.id.iv_machine_tip_open_box
                arrowIcon = R.mipmap.gacha_icon_arrow_machine_open_box
                tipBg = R.drawable.gacha_shap_machine_tip_bg_open_box
            }
            MachineShowTip.Tip_Rebate -> {
                layoutParams.leftToLeft = R.id.iv_machine_tip_rebate
                layoutParams.rightToRight = R.id.iv_machine_tip_rebate
                arrowIcon = R.mipmap.gacha_icon_arrow_machine_rebate
                tipBg = R.drawable.gacha_shap_machine_tip_bg_rebate
            }
            MachineShowTip.Tip_Allowance -> {
                layoutParams.leftToLeft = R.id.iv_machine_tip_allowance
                layoutParams.rightToRight = R.id.iv_machine_tip_allowance
                arrowIcon = R.mipmap.gacha_icon_arrow_machine_allowance
                tipBg = R.drawable.gacha_shap_machine_tip_bg_allowance
            }
            // Box show and box tip share one arrow image and one background; only the anchor icon
            // differs.
            MachineShowTip.Tip_Box_Show -> {
                layoutParams.leftToLeft = R.id.iv_machine_box_show
                layoutParams.rightToRight = R.id.iv_machine_box_show
                arrowIcon = R.mipmap.gacha_icon_arrow_machine_box_tip_bg_show
                tipBg = R.drawable.gacha_shap_machine_tip_bg_show_box
            }
            MachineShowTip.Tip_Box_Tip -> {
                layoutParams.leftToLeft = R.id.iv_machine_box_tip
                layoutParams.rightToRight = R.id.iv_machine_box_tip
                arrowIcon = R.mipmap.gacha_icon_arrow_machine_box_tip_bg_show
                tipBg = R.drawable.gacha_shap_machine_tip_bg_show_box
            }
            else -> {}
        }
        // For tips without an icon, such as Tip_Sell, the anchors keep their previous values and
        // both resource ids stay 0, so setBackgroundResource(0) clears both backgrounds.
        // Reassigning layoutParams requests a new layout, which editing the object alone does not.
        binding.showTextArrowView.layoutParams = layoutParams
        binding.tipShowText.text = text
        binding.showTextArrowView.setBackgroundResource(arrowIcon)
        binding.tipShowText.setBackgroundResource(tipBg)
    }

    /**
     * With isManghe true this yields the same resource as getBoxDesc.
     */
    fun getReserveDesc(isManghe: Boolean): String {
        return if (isManghe) {
            resources.getString(R.string.is_manghe_box_desc)
        } else {
            resources.getString(R.string.is_reserve_desc)
        }
    }

    /**
     * Call this whenever the machine's data changes; null Booleans count as false. Example:
     * reserveIn true, boxIn true, predictInfo "x", and no prior tap. The reserve and open-box
     * icons show, the bubble shows the reserve description followed by "\nx", and clickId becomes
     * the reserve icon's id.
     */
    fun updateTips(
        reserveIn: Boolean?,
        boxIn: Boolean?,
        shareIn: Boolean?,
        bagIn: Boolean?,
        predictInfo: String?,
        mangheBoxIn: Boolean,
        boxTipIn: Boolean?,
        boxShowIn: Boolean?,
        allowanceIn: Boolean?
    ) {
        share = shareIn ?: false
        reserve = reserveIn ?: false
        // When the application's channel check returns true, box and bag are forced off whatever
        // the input, which also hides the open-box icon. A null application counts as false.
        box = if (GachaApplication.application?.isXiaomiChannel() == true || boxIn == null) false else boxIn
        bag = if (GachaApplication.application?.isXiaomiChannel() == true || bagIn == null) false else bagIn
        mangheBox = mangheBoxIn
        mPredictInfo = predictInfo

        // The allowance and the two card flags are not cached in fields, so onClick shows their
        // text whenever their icon is tapped.
        setTipIconVisible(MachineShowTip.Tip_Allowance, allowanceIn == true)
        setTipIconVisible(MachineShowTip.Tip_Reserve, reserve)
        // One icon covers both box and bag.
        setTipIconVisible(MachineShowTip.Tip_Open_Box, box || bag)
        setTipIconVisible(MachineShowTip.Tip_Rebate, share)
        setTipIconVisible(MachineShowTip.Tip_Box_Show, boxShowIn == true)
        setTipIconVisible(MachineShowTip.Tip_Box_Tip, boxTipIn == true)

        // Both bubble parts are made visible first; branches that find nothing to show hide them
        // again.
        binding.showTextArrowView.visibility = View.VISIBLE
        binding.tipShowText.visibility = View.VISIBLE

        // With no tap yet, the priority is allowance, reserve, box and bag, box, bag, share, box
        // tip, then box show. Box tip wins over box show here, even though the icons are set
        // visible in the opposite order.
        if (mSelectClickTip == null) {
            if (allowanceIn == true) {
                showTip(MachineShowTip.Tip_Allowance, getBoxAllowanceTipText())
                clickId = R.id.iv_machine_tip_allowance
                // The early return skips the rest of the chain, so allowance outranks every other
                // tip.
                return
            }
            if (reserve) {
                // predictInfo is added on its own line only when it is non-null.
                showTip(MachineShowTip.Tip_Reserve, getReserveDesc(mangheBoxIn) + if (predictInfo != null) "\n$predictInfo" else "")
                clickId = R.id.iv_machine_tip_reserve
            } else if (box && bag) {
                showTip(MachineShowTip.Tip_Open_Box, getBoxAndBagDesc(mangheBoxIn))
                clickId = R.id.iv_machine_tip_open_box
            } else if (box) {
                showTip(MachineShowTip.Tip_Open_Box, getBoxDesc(mangheBoxIn))
                clickId = R.id.iv_machine_tip_open_box
            } else if (bag) {
                showTip(MachineShowTip.Tip_Open_Box, getBagDesc(mangheBoxIn))
                clickId = R.id.iv_machine_tip_open_box
            } else if (share) {
                showTip(MachineShowTip.Tip_Rebate, getIncomeDesc())
                clickId = R.id.iv_machine_tip_rebate
            } else if (boxTipIn == true) {
                showTip(MachineShowTip.Tip_Box_Tip, getBoxTipText())
                clickId = R.id.iv_machine_box_tip
            } else if (boxShowIn == true) {
                showTip(MachineShowTip.Tip_Box_Show, getBoxShowText())
                clickId = R.id.iv_machine_box_show
            } else {
                binding.showTextArrowView.visibility = View.GONE
                binding.tipShowText.visibility = View.GONE
            }
        } else {
            // After a tap, the user's chosen tip stays across updates while its flag is still set;
            // otherwise the bubble is hidden rather than falling back to another tip. A selected
            // tip without an icon reaches else, which leaves the bubble visible with its previous
            // content.
            when (mSelectClickTip) {
                MachineShowTip.Tip_Reserve -> {
                    if (reserve) {
                        showTip(MachineShowTip.Tip_Reserve, getReserveDesc(mangheBoxIn) + if (predictInfo != null) "\n$predictInfo" else "")
                        clickId = R.id.iv_machine_tip_reserve
                    } else {
                        binding.showTextArrowView.visibility = View.GONE
                        binding.tipShowText.visibility = View.GONE
                    }
                }
                MachineShowTip.Tip_Open_Box -> {
                    if (box && bag) {
                        showTip(MachineShowTip.Tip_Open_Box, getBoxAndBagDesc(mangheBoxIn))
                        clickId = R.id.iv_machine_tip_open_box
                    } else if (box) {
                        showTip(MachineShowTip.Tip_Open_Box, getBoxDesc(mangheBoxIn))
                        clickId = R.id.iv_machine_tip_open_box
                    } else if (bag) {
                        showTip(MachineShowTip.Tip_Open_Box, getBagDesc(mangheBoxIn))
                        clickId = R.id.iv_machine_tip_open_box
                    } else {
                        binding.showTextArrowView.visibility = View.GONE
                        binding.tipShowText.visibility = View.GONE
                    }
                }
                MachineShowTip.Tip_Rebate -> {
                    if (share) {
                        showTip(MachineShowTip.Tip_Rebate, getIncomeDesc())
                        clickId = R.id.iv_machine_tip_rebate
                    } else {
                        binding.showTextArrowView.visibility = View.GONE
                        binding.tipShowText.visibility = View.GONE
                    }
                }
                MachineShowTip.Tip_Allowance -> {
                    if (allowanceIn == true) {
                        showTip(MachineShowTip.Tip_Allowance, getBoxAllowanceTipText())
                        clickId = R.id.iv_machine_tip_allowance
                    } else {
                        binding.showTextArrowView.visibility = View.GONE
                        binding.tipShowText.visibility = View.GONE
                    }
                }
                MachineShowTip.Tip_Box_Show -> {
                    if (boxShowIn == true) {
                        showTip(MachineShowTip.Tip_Box_Show, getBoxShowText())
                        clickId = R.id.iv_machine_box_show
                    } else {
                        binding.showTextArrowView.visibility = View.GONE
                        binding.tipShowText.visibility = View.GONE
                    }
                }
                MachineShowTip.Tip_Box_Tip -> {
                    if (boxTipIn == true) {
                        showTip(MachineShowTip.Tip_Box_Tip, getBoxTipText())
                        clickId = R.id.iv_machine_box_tip
                    } else {
                        binding.showTextArrowView.visibility = View.GONE
                        binding.tipShowText.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Reads the cached mangheBox field rather than taking a parameter, so it reflects the last
     * updateTips call.
     */
    fun getIncomeDesc(): String {
        return "该" + if (mangheBox) {
            "盒机"
        } else {
            "趣扭扭"
        } + "享有拉新下单返金币的收益"
    }

    /**
     * The else branch maps the three tips that have no icon onto the reserve icon, so a call with
     * one of them changes the reserve icon's visibility. The non-null assertion covers the
     * nullable tipReserveImage.
     */
    fun setTipIconVisible(tip: MachineShowTip, visible: Boolean) {
        val view = when (tip) {
            MachineShowTip.Tip_Reserve -> {
                binding.tipReserveImage
            }
            MachineShowTip.Tip_Open_Box -> {
                binding.tipOpenBoxImage
            }
            MachineShowTip.Tip_Rebate -> {
                binding.tipRebateImage
            }
            MachineShowTip.Tip_Allowance -> {
                binding.tipAllowanceImage
            }
            MachineShowTip.Tip_Box_Show -> {
                binding.boxShowImage
            }
            MachineShowTip.Tip_Box_Tip -> {
                binding.boxTipImage
            }
            else -> {
                binding.tipReserveImage
            }
        }!!
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = GONE
        }
    }

    /**
     * A tap on the icon that owns the visible bubble hides it. Any other tap, or a tap on that
     * icon while the bubble is hidden, shows the tapped icon's tip and records it in
     * mSelectClickTip so later updateTips calls keep it. Example: tap reserve (shown), tap reserve
     * again (hidden), tap reserve a third time (shown).
     */
    override fun onClick(view: View?) {
        if (clickId == view?.id) {
            if (binding.showTextArrowView.visibility == View.VISIBLE && binding.tipShowText.visibility == View.VISIBLE) {
                binding.showTextArrowView.visibility = View.GONE
                binding.tipShowText.visibility = View.GONE
                return
            }
        }
        binding.showTextArrowView.visibility = View.VISIBLE
        binding.tipShowText.visibility = View.VISIBLE

        // clickId is updated before the branch below, even if the tapped view matches none of its
        // cases.
        clickId = view?.id
        when (view?.id) {
            R.id.iv_machine_tip_reserve -> {
                mSelectClickTip = MachineShowTip.Tip_Reserve
                showTip(MachineShowTip.Tip_Reserve, getReserveDesc(mangheBox) + if (mPredictInfo != null) "\n$mPredictInfo" else "")
            }
            R.id.iv_machine_tip_open_box -> {
                mSelectClickTip = MachineShowTip.Tip_Open_Box
                // Picks the same wording as updateTips, using the cached box, bag and mangheBox
                // values.
                if (box && bag) {
                    showTip(MachineShowTip.Tip_Open_Box, getBoxAndBagDesc(mangheBox))
                } else if (box) {
                    showTip(MachineShowTip.Tip_Open_Box, getBoxDesc(mangheBox))
                } else if (bag) {
                    showTip(MachineShowTip.Tip_Open_Box, getBagDesc(mangheBox))
                }
            }
            R.id.iv_machine_tip_rebate -> {
                mSelectClickTip = MachineShowTip.Tip_Rebate
                if (share) {
                    showTip(MachineShowTip.Tip_Rebate, getIncomeDesc())
                }
            }
            R.id.iv_machine_tip_allowance -> {
                mSelectClickTip = MachineShowTip.Tip_Allowance
                // Shown without checking any flag, since the allowance input is not cached.
                showTip(MachineShowTip.Tip_Allowance, getBoxAllowanceTipText())
            }
            R.id.iv_machine_box_show -> {
                mSelectClickTip = MachineShowTip.Tip_Box_Show
                showTip(MachineShowTip.Tip_Box_Show, getBoxShowText())
            }
            R.id.iv_machine_box_tip -> {
                mSelectClickTip = MachineShowTip.Tip_Box_Tip
                showTip(MachineShowTip.Tip_Box_Tip, getBoxTipText())
            }
        }
    }
}
