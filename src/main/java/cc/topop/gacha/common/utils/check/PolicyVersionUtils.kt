/*
 * Tracks the privacy-policy and user-agreement versions and the user's consent flag in
 * process-wide fields. init stores the server versions and loads the last saved local versions
 * from preferences. isUpgrade reports whether either document is newer on the server, and
 * saveNewVersion persists the server versions locally. Before init, every version is "0", so
 * isUpgrade returns false.
 */
package cc.topop.gacha.common.utils.check

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog

object PolicyVersionUtils {

    var userPolicyUri: String?=null
    var privacyPolicyUri: String?=null

    //本地最新版本号
    var locationPrivacyPolicyVersion: String? ="0"
    var locationUserPolicyVersion:String?="0"

    //网络最新版本号
    var netWorkPrivacyPolicyVersion:String?="0"
    var netWorknUserPolicyVersion:String?="0"

    /**
     * 判断升级
     */
    fun isUpgrade():Boolean{
        var isLocalPrivacyVersionStatus=false
        var isLocalUserPolicyVersionStatus=false
        // If any of the four versions is null, both flags stay false and no upgrade is reported.
        if (locationPrivacyPolicyVersion!=null && netWorkPrivacyPolicyVersion!=null
        && locationUserPolicyVersion!=null && netWorknUserPolicyVersion!=null){
            isLocalPrivacyVersionStatus=isUpgradeVersion(locationPrivacyPolicyVersion!!,netWorkPrivacyPolicyVersion!!)
            isLocalUserPolicyVersionStatus=isUpgradeVersion(locationUserPolicyVersion!!,netWorknUserPolicyVersion!!)
        }
        // A newer version of either document alone is enough to report an upgrade.
        return isLocalPrivacyVersionStatus || isLocalUserPolicyVersionStatus
    }

   /**
    * Call this before isUpgrade and saveNewVersion. When nothing has been saved, the local
    * versions default to "0", so any server version above 0 counts as an upgrade on first run.
    */
   fun init(netWorkPrivacyPolicyVersion:String?,netWorknUserPolicyVersion:String?){
        this.netWorkPrivacyPolicyVersion=netWorkPrivacyPolicyVersion
        this.netWorknUserPolicyVersion=netWorknUserPolicyVersion
       locationPrivacyPolicyVersion =   SPUtils.getInstance().getString(
           GachaApplication.application, "privacy_version","0")
       locationUserPolicyVersion =   SPUtils.getInstance().getString(
           GachaApplication.application, "policy_user_version","0")
    }


    /**
     * 保存隐私政策和用户协议地址
     */
    fun initPolicyUri(privacyPolicyUri:String?,userPolicyUri:String?){
        this.privacyPolicyUri=privacyPolicyUri
        this.userPolicyUri=userPolicyUri
    }


    /**
     * 保存同意状态
     */
    fun saveAgreeFlag(isAgree:Boolean){
        TLog.d("saveAgreeFlag"," isAgree = $isAgree")
        SPUtils.getInstance().putBoolean(
            GachaApplication.application, "privacy_show",isAgree)
    }

    /**
     * Returns only the stored consent flag; callers must check isUpgrade separately.
     */
    fun isAgreeAndNotUpgrade():Boolean{
        return isAgree()
    }

    private fun isAgree():Boolean{
        val isAgreeFlag =   SPUtils.getInstance().getBoolean(
            GachaApplication.application, "privacy_show",false)
        TLog.d("saveAgreeFlag  取数据"," isAgree = $isAgreeFlag")
        return isAgreeFlag
    }

    /**
     * 保存新版本
     */
    fun saveNewVersion(){
        // The network values are written as they are, even if null. Afterwards the local fields
        // equal the network ones, so isUpgrade returns false until init brings a higher server
        // version.
        SPUtils.getInstance().putString(
            GachaApplication.application, "privacy_version", netWorkPrivacyPolicyVersion)
        SPUtils.getInstance().putString(
            GachaApplication.application, "policy_user_version", netWorknUserPolicyVersion)
        locationPrivacyPolicyVersion = netWorkPrivacyPolicyVersion
        locationUserPolicyVersion = netWorknUserPolicyVersion
    }

    /**
     * Integer comparison is tried first, for example "3" against "4" gives true. If either string
     * is not a plain Int, toInt throws and the segment comparison below decides instead.
     */
    private fun isUpgradeVersion(locationVersion: String,netWorkVersion:String):Boolean{
        var isUpgradeVersion=false
        kotlin.runCatching {
            val locationCode = locationVersion.toInt()
            val newVersionCode = netWorkVersion.toInt()
            isUpgradeVersion = newVersionCode > locationCode
            TLog.d(GachaCheckUtils.TAG, "isUpgrade1 = $isUpgradeVersion")
        }.onFailure {
            // 非纯数字版本号时，按 "." 分段逐段比较
            val newVersionCodeList =netWorkVersion.split(".")
            val locationCodeList=locationVersion.split(".")
            // Only the shared leading segments are compared, so local "1.2" against network
            // "1.2.1" finds no difference and returns false.
            val minSize = minOf(newVersionCodeList.size, locationCodeList.size)
            for (i in 0 until minSize) {
                // A negative diff means the local segment is smaller, which counts as an upgrade.
                // For local "1.10" against network "1.9", 10 compares above 9 numerically, so the
                // result is false.
                val diff = compareSegment(locationCodeList[i], newVersionCodeList[i])
                if (diff != 0) {
                    isUpgradeVersion = diff < 0
                    break
                }
            }
            TLog.d(GachaCheckUtils.TAG, "isUpgrade2 = $isUpgradeVersion , error = ${it.message}")
        }
        return isUpgradeVersion
    }

    private fun compareSegment(local: String, net: String): Int {
        val localNum = local.toLongOrNull()
        val netNum = net.toLongOrNull()
        // Segments compare numerically when both parse as Long. Otherwise they compare as strings,
        // so "1a" against "1b" is negative.
        return if (localNum != null && netNum != null) localNum.compareTo(netNum) else local.compareTo(net)
    }
}
