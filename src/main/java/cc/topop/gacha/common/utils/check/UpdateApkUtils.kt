package cc.topop.gacha.common.utils.check

import android.content.Context
import android.content.Intent
import android.net.Uri
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class UpdateApkUtils {
    /**
     * 启动到应用商店app详情界面
     * * @param appPkg         目标App的包名
     * @param marketPkg      应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择, 否则调转到目标市场的应用详情界面，某些应用商店可能会失败
     */
    private fun launchAppDetail(context: Context, marketPkg: String?, appPkg: String = "cc.topop.gacha") {
        try {
            // An empty app package returns silently, with no intent and no fallback.
            if (appPkg.isEmpty()) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (marketPkg == null || !marketPkg.isEmpty()) {
                intent.setPackage(marketPkg)
            }
            // NEW_TASK lets startActivity succeed even when the Context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {

            // Any launch failure, such as the target store not being installed, ends here instead
            // of reaching openMarket's catch.
            CheckApkVersionUtils.checkApkVersion()

        }

    }

    /**
     * 检查对应包名是否存在
     *
     * @param context Context
     * @param packageName String
     */
    fun isAvailable(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        // 获取所有已安装程序的包信息
        val packageInfos = packageManager.getInstalledPackages(0)
        val packages = ArrayList<String>()
        for (i in packageInfos.indices) {
            packages.add(packageInfos[i].packageName)
        }
        // 判断是否包含指定包名的程序
        return packages.contains(packageName)
    }

    /**
     * 打开当前渠道对应的应用商店
     *
     */
    fun openMarket() {
        // If the instance or its channel is null, the store lookup is skipped and the version
        // check in the else branch runs.
        val channel = GachaApplication.instance?.channel
        val activity = AppActivityManager.getAppManager().currentActivity()
        // This activity is the Context given to both launchAppDetail and isAvailable.
        val baseActivity = activity as BaseActivity
        if (channel != null) {
            try {
                when {
                    channel == ChannelConstants.channel_XiaoMi -> {
                        //小米应用商店
                        launchAppDetail(baseActivity, "com.xiaomi.market")
                    }
                    channel == ChannelConstants.channel_HuaWei -> {
                        //华为应用商店
                        launchAppDetail(baseActivity, "com.huawei.appmarket")
                    }
                    channel == ChannelConstants.channel_Vivo -> {
                        //VIVO应用商店
                        launchAppDetail(baseActivity, "com.bbk.appstore")
                    }
                    channel == ChannelConstants.channel_Oppo -> {
                        //OPPO应用商店
                        launchAppDetail(baseActivity, "com.heytap.market")
                    }
                    channel == ChannelConstants.channel_Meizu -> {
                        //魅族应用商店
                        launchAppDetail(baseActivity, "com.meizu.mstore");
                    }
                    channel == ChannelConstants.channel_Lenovo -> {
                        //联想应用中心
                        launchAppDetail(baseActivity, "com.lenovo.leos.appstore");
                    }
                    channel == ChannelConstants.channel_YingYongBao -> {
                        //应用宝
                        launchAppDetail(baseActivity, "com.tencent.android.qqdownloader");
                    }
                    channel == ChannelConstants.channel_Honor -> {
                        //荣耀应用市场，不存在时尝试华为应用商店
                        if (isAvailable(baseActivity, "com.hihonor.appmarket")){
                            launchAppDetail(baseActivity, "com.hihonor.appmarket");
                        }else if (isAvailable(baseActivity, "com.huawei.appmarket")) {
                            launchAppDetail(baseActivity, "com.huawei.appmarket");
                        }
                    }
                    else -> {
                        // Channels without a mapped store run the version check instead of opening
                        // a market.
                        CheckApkVersionUtils.checkApkVersion()
                    }
                }
            } catch (e: Throwable) {
                // Launch errors are already caught inside launchAppDetail, so this toast shows
                // only for throwables raised elsewhere in the branch, such as from isAvailable.
                ToastUtils.showShortToast("未安装对应的应用市场")
            }
        } else {
            CheckApkVersionUtils.checkApkVersion()
        }
    }
}
