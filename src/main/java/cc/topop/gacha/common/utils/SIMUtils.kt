package cc.topop.gacha.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import cc.topop.gacha.GachaApplication

/**
 * The SIM's mobile operator and the kind of network the phone is on.
 */
class SIMUtils {

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown or no SIM; from the SIM
     * operator code (MCC + MNC).
     */
    fun getCellularOperatorType(): Int {
        val context = GachaApplication.getApplication() ?: return 0
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return 0
        return when (tm.simOperator ?: "") {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }

    /** [NETWORK_NONE], [NETWORK_WIFI], [NETWORK_MOBILE] or [NETWORK_OTHER]. */
    fun getNetworkState(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NETWORK_NONE
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NETWORK_NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_MOBILE
            else -> NETWORK_OTHER
        }
    }

    companion object {
        const val NETWORK_NONE = 0
        const val NETWORK_WIFI = 1
        const val NETWORK_MOBILE = 2
        const val NETWORK_OTHER = 3
    }
}
