/*
 * Opens the share poster dialog on the given activity for a BraleLiaV2 item. The poster data uses
 * Machine.SOURCE_TYPE_MANGHE and takes both product_name and machine_name from mData.name, leaving
 * user, avatar and time at their defaults.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.ui.base.view.activity.BaseActivity

object SharePosterLauncher {
fun show(mActivity: BaseActivity, mData: BraleLiaV2) {
    BraleLiaV2SharePosterDialogFragment()
        .setOriginData(
            BraleLiaV2SharePosterData(
                cover = mData.cover_image,
                product_name = mData.name,
                machine_name = mData.name,
                sourceId = mData.id,
                sourceType = Machine.SOURCE_TYPE_MANGHE,
                shareData = mData.share_data
            )
        )
        .showDialogFragment(mActivity)
}
}
