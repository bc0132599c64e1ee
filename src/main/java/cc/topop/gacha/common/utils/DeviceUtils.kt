/*
 * Gathers device, network and identifier details for upload payloads and description maps, and
 * opens an item page either in an installed app or through RouterUtils. IMEI, MAC, android_id and
 * the description map are kept in the object's private fields after the first lookup, so later
 * calls return the stored value. The MAC comes from NetworkInterface on API 24 and above and from
 * a shell read of sysfs below that, with a fixed fallback string. getGachaUploadXInfo and
 * getDevicesDescription collect these values; both add identifier, IP and carrier fields only when
 * PolicyVersionUtils.isAgreeAndNotUpgrade() is true, and the first returns Base64-encoded JSON.
 */
package cc.topop.gacha.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Locale
import kotlin.Function0
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.check.PolicyVersionUtils

object DeviceUtils {
    val TAG = "DeviceUtils"
    /**
     * Empty means not yet resolved; after getMac runs once it is never empty, because a fallback
     * string replaces an empty lookup.
     */
    private var cachedMacAddress: String = ""
    /**
     * Empty means not yet resolved, so an empty android_id is looked up again on every call.
     */
    private var cachedAndroidId: String = ""
    /**
     * Null means not resolved; it stays null when the lookup throws, returns null or is skipped on
     * newer releases, so those calls repeat the lookup.
     */
    private var cachedImei: String? = null
    /**
     * First result of getDevicesDescription, reused for every later call including the
     * consent-dependent keys chosen at that time.
     */
    private var cachedDescription: HashMap<String, String?>? = null

    /**
     * Base64 编码
     */
    fun base64(text: String): String {
        // Base64.DEFAULT inserts a line break every 76 output characters, so the newlines are
        // stripped to keep the result on one line.
        val encode = Base64.encode(text.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        return String(encode, Charsets.UTF_8).replace("\n", "")
    }

    /**
     * A null input is treated as an empty string and decodes to an empty result; newlines are then
     * removed from the decoded text itself, not from the input.
     */
    fun base64Decode(text: String?): String {
        val encode =
            Base64.decode((text ?: "").toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        return String(encode, Charsets.UTF_8).replace("\n", "")
    }


    /**
     * The context is not used; the value is the JVM's http.agent system property, which may be
     * null.
     */
    fun getUserAgent(context: Context): String? {
        // 系统默认的UserAgent
        return System.getProperty("http.agent")
    }


    @SuppressLint("MissingPermission")
    fun getDeviceImei(context: Context?): String?{
        // Returns the stored value only when it is non-null, so a null result never stops a retry.
        if (cachedImei != null) return cachedImei
        TLog.d("获取收集信息" ,"获取 imei (首次调用)")
        // Only on API 28 and below; on newer releases nothing is looked up and the method returns
        // the stored value, which stays null.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            runCatching {
                var imei: String? = null
                val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                if (tm != null) {
                    // getImei(int) is reached by reflection and called for slot 0 and slot 1.
                    val simSLOTMethod: Method =
                        tm.javaClass.getMethod("getImei", Integer.TYPE)
                    //IMEI
                    imei = simSLOTMethod.invoke(tm, 0) as? String
                    val imei2 = simSLOTMethod.invoke(tm, 1) as? String
                    // True only when slot 1 has a value and slot 0 is null or empty; a null slot 0
                    // takes slot 1, an empty-string slot 0 becomes null. Example: slot 0 null,
                    // slot 1 "123" gives "123".
                    if ((TextUtils.isEmpty(imei) || TextUtils.isEmpty(imei2)) && !TextUtils.isEmpty(
                            imei2
                        )) {
                        imei = if (imei == null) {
                            imei2
                        } else {
                            null
                        }
                    }
                    // 系统接口也取不到时退回 android_id
                    if (imei == null && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId) == null) {
                        // Reached only when both slots and the single-value TelephonyManager
                        // getter gave nothing.
                        imei = Settings.System.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
                    }
                }
                return@runCatching imei
            }.onSuccess {
                // Stores the result even when it is null, which leaves the method in its
                // unresolved state.
                cachedImei = it
            }
        }
        return cachedImei
    }

    /**
     * 根据wifi信息获取本地mac
     * @param context
     * @return
     */
    private fun getLocalMacAddressFromWifiInfo(context: Context): String? {
        // Reads the MAC reported by the current Wi-Fi connection info; the value is logged before
        // it is returned.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo
        TLog.d("获取收集信息 mac", "根据wifi信息获取本地mac = ${info.macAddress}")

        return info.macAddress
    }

    /**
     * 读取 wlan0 的 mac 地址, 读不到时改读 eth0
     *
     * @param context
     * @return
     */
    private fun getMacAddress(context: Context): String? {
        TLog.d("获取收集信息 mac" ,"根据wifi信息获取本地getMacAddress")
        var proc: Process? = null
        // The try block yields the first line of the wlan0 sysfs file, or an empty string when no
        // line is read or any step throws, so localMac is never null here.
        var localMac: String? = try {
            val pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
            proc = pp
            val ir = InputStreamReader(pp.inputStream)
            val input = LineNumberReader(ir)
            var line: String? = ""
            var found: String? = null
            while (line != null) {
                line = input.readLine()
                if (line != null) {
                    val ret: String = line
                    var start = 0
                    var end: Int = ret.length - 1
                    var startFound = false
                    // Trims characters at or below a space from both ends, the same rule as
                    // String.trim; for example " aa:bb\n" becomes "aa:bb".
                    while (start <= end) {
                        val a: Char = ret[if (!startFound) start else end]
                        val sign = a <= ' '
                        if (!startFound) {
                            if (!sign) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else {
                            if (!sign) {
                                break
                            }
                            end--
                        }
                    }
                    found = ret.subSequence(start, end + 1).toString()
                    // Only the first line is used.
                    break
                }
            }
            found ?: ""
        } catch (e: Exception) {
            Log.e("----->NetInfoManager", "getMacAddress:$e")
            ""
        } finally {
            // Runs on both success and failure so the shell process is released; a failure while
            // closing the stream is ignored so destroy still runs.
            proc?.let {
                runCatching { it.inputStream.close() }
                it.destroy()
            }
        }

        if (null == localMac || "" == localMac) {
            try {
                // Fallback to eth0: the text is upper-cased and cut to 17 characters, the length
                // of six hex pairs with five colons; a shorter file makes substring throw and the
                // empty localMac is returned.
                return loadFileAsString("/sys/class/net/eth0/address").uppercase(Locale.getDefault())
                    .substring(0, 17)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("----->NetInfoManager", "getMacAddress:$e")
                return localMac
            }
        }
        return localMac
    }

    /**
     * getMacAddress0
     *
     * @param context
     * @return
     */
    private fun getMacAddress0(context: Context): String? {
        // Reads Wi-Fi connection info only when the ACCESS_WIFI_STATE permission is granted; it
        // returns an empty string when the permission is missing or the read throws, and null when
        // the connection info is null.
        if (isAccessWifiStateAuthorized(context)) {
            val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            try {
                val wifiInfo = wifiMgr.connectionInfo
                return if (null != wifiInfo) wifiInfo.macAddress else null
            } catch (e: Exception) {
                Log.e("----->NetInfoManager", "getMacAddress0:$e")
                return ""
            }
        }
        return ""
    }

    private fun intIP2StringIP(ip: Int): String {
        return "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"
    }

    private fun isAccessWifiStateAuthorized(context: Context): Boolean {
        // Checks both the caller's and this app's own permission, so it is true when either one
        // holds it.
        val checkCallPermission = context.checkCallingOrSelfPermission(
            "android.permission.ACCESS_WIFI_STATE"
        )
        if (checkCallPermission == PackageManager.PERMISSION_GRANTED) {
            Log.e("----->NetInfoManager", "isAccessWifiStateAuthorized:access wifi state is enabled")
            return true
        }
        return false
    }

    @Throws(Exception::class)
    private fun loadReaderAsString(reader: Reader): String {
        val builder = StringBuilder()
        val buffer = CharArray(4096)
        // Reads 4096-character chunks until read returns -1 at end of stream.
        var readLength = reader.read(buffer)
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength)
            readLength = reader.read(buffer)
        }
        return builder.toString()
    }

    /**
     * 加载文件
     *
     * @param fileName
     * @return
     */
    @Throws(Exception::class)
    private fun loadFileAsString(fileName: String): String {
        val reader = FileReader(fileName)
        val text = loadReaderAsString(reader)
        reader.close()
        return text
    }

    /**
     * 获取 IP 地址
     * 只获取4G 和 wifi 的 IP
     * @param context
     * @return
     */
    fun getIPAddress(context: Context): String? {
        // Returns null until the privacy policy is accepted and not pending an upgrade.
        if (!PolicyVersionUtils.isAgreeAndNotUpgrade()){
            return null
        }

        val cm = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val nInfo = cm.activeNetworkInfo
        var ipaddress: String? = null
        if (nInfo != null && nInfo.isConnected) {
            // On mobile data it returns the first non-loopback IPv4 address found on any
            // interface, in enumeration order; a SocketException leaves the result null.
            if (nInfo.type == ConnectivityManager.TYPE_MOBILE) {
                try {
                    val en = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val intf = en.nextElement()
                        val enumIpAddr = intf.inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val inetAddress = enumIpAddr.nextElement()
                            if (!inetAddress.isLoopbackAddress) {
                                if (inetAddress is Inet4Address) {
                                    ipaddress = inetAddress.getHostAddress()
                                    return ipaddress
                                }
                            }
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            } else if (nInfo.type == ConnectivityManager.TYPE_WIFI) {
                val wifiManager = context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // On Wi-Fi the address comes from WifiInfo's packed int. Any other network type,
                // or no connected network, returns null.
                ipaddress = intIP2StringIP(wifiInfo.ipAddress)
                return ipaddress
            }
        }
        return ipaddress
    }

    /**
     * 获取 mac 地址
     * @param context
     * @return
     */
    fun getMac(context: Context): String? {
        // Any non-empty stored value, including the fallback, ends the lookup.
        if (cachedMacAddress.isNotEmpty()) {
            TLog.d("获取收集信息 mac", "获取缓存 =$cachedMacAddress")
            return cachedMacAddress
        }
        TLog.d("获取收集信息 mac" ,"getMac 尝试获取并缓存")
        var mac: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mac = getMachineHardwareAddress()
        } else {
            mac = getMacAddress(context)
        }
        if (mac == null || "" == mac) {
            // Used when neither lookup yields a value; because it is stored, the lookup is not
            // tried again in this process.
            mac = "02:00:00:00:00:00"
        }
        cachedMacAddress = mac
        return cachedMacAddress
    }


    private fun bytesToString(bytes: ByteArray?): String? {
        if (bytes == null || bytes.size == 0) {
            return null
        }
        // Each byte becomes two upper-case hex digits joined by colons; six bytes give 17
        // characters. Example: bytes 10 and -1 give "0A:FF", since %X treats a negative byte as
        // unsigned.
        val buf = StringBuilder(17) //MAC-48占用6个字节(通常表示为12个16进制的字符)
        for (i in 0 until bytes.size) {
            buf.append(String.format("%02X", bytes[i]))
            if (i < bytes.size - 1) {
                buf.append(":")
            }
        }
        return buf.toString()
    }

    fun getMachineHardwareAddress(): String? {
        try {
            // Returns null when there is no wlan0 interface, it has no hardware address, or any
            // step throws.
            val wlan = NetworkInterface.getByName("wlan0")
            if (wlan != null) {
                val address: ByteArray? = wlan.hardwareAddress
                if (address != null) {
                    return bytesToString(address)
                }
            }
        } catch (e: Exception) {
            // 取不到时返回 null
        }
        return null
    }

    /**
     * 小米
     *
     * @param context
     * @return
     */
    fun isXiaoMi(context: Context): Boolean {
        // The manufacturer match is exact and case-sensitive, and the global setting must also be
        // non-zero; a missing setting counts as 0.
        if (Build.MANUFACTURER == "Xiaomi") {
            val flag = Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0)
            if (flag != 0) {
                return true
            }
        }
        return false
    }

    /**
     * 获取系统分区的可用空间大小:
     */
    private fun getDisksSize(): String {
        val path = Environment.getRootDirectory()
        val stat = StatFs(path.absolutePath)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Integer division rounds down. Example: 1,000 free blocks of 4,096 bytes is 4,096,000
        // bytes, about 3.9 MB, so "3MB" is returned.
        return "${availableBlocks * blockSize / 1024 / 1024}MB"
    }

    /**
     * 获取你当前的设备型号
     */
    fun getDeviceModel(): String {
        TLog.d("获取收集信息" ,"收集收集型号 ${Build.BRAND}")
        return Build.MODEL
    }

    /**
     * 获取你当前的设备名
     */
    fun getDeviceDevice(): String {
        val device: String = Build.DEVICE
        TLog.d("获取收集信息" ,"收集设备名DEVICE $device")
        return device
    }

    /**
     * 获取你当前的设备厂商, 一般就是华为, 小米, 锤子这样的
     */
    fun getDeviceBrand(): String {
        val brand: String = Build.BRAND
        TLog.d("获取收集信息" ,"收集品牌BRAND $brand")
        return brand
    }

    /**
     * 获取设备厂商
     */
    fun getDeviceManufacturer(): String {
        val manufacturer: String = Build.MANUFACTURER
        TLog.d("获取收集信息" ,"收集厂商 $manufacturer")
        return manufacturer
    }

    /**
     * 获取你当的设备的主板名
     */
    fun getDeviceBoard(): String {
        val board: String = Build.BOARD
        TLog.d("获取收集信息" ,"收集收主板名 $board")
        return board
    }

    /**
     * 获取你当前的设备产品名
     */
    fun getDeviceProduct(): String {
        val product: String = Build.PRODUCT
        TLog.d("获取收集信息" ,"收集产品 $product")
        return product
    }

    /**
     * 获取你Android系统的SDK版本
     */
    fun getDeviceSDk(): Int {
        val sdk: Int = Build.VERSION.SDK_INT
        TLog.d("获取收集信息" ,"收集设备 sdk $sdk")
        return sdk
    }

    /**
     * 获取你Android手机的版本
     */
    fun getDeviceAndroidVersion(): String {
        val sdk: String = Build.VERSION.RELEASE
        TLog.d("获取收集信息" ,"收集Android手机版本 $sdk")
        return sdk
    }

    /**
     * 获取手机支持的语言
     */
    fun getDeviceSupportLanguage(): Array<Locale> {
        // Returns every locale the runtime supports, not only those the user has chosen.
        return Locale.getAvailableLocales()
    }

    /**
     * 获取设备默认语言
     */
    fun getDeviceDefaultLanguage(): String {
        TLog.d("获取收集信息" ,"收集设备语言 sdk ${Locale.getDefault().language}" )
        return Locale.getDefault().language
    }

    /**
     * 生成上传用的设备信息 (Base64 编码的 JSON)
     */
    fun getGachaUploadXInfo(customerIdProvider: Function0<Long>? = null): String {
        // The !! throws if no version name can be read.
        var locationVersion: String =
            SystemUtils.getLocalVersionName(GachaApplication.getApplication())!!
        // Cuts everything from the first "_beta" onward. Example: "3.2.1_beta5" becomes "3.2.1".
        if (locationVersion.contains("_beta")) {
            locationVersion =
                locationVersion.substring(0, locationVersion.indexOf("_beta"))
            TLog.d("location_version", "locationVersion = $locationVersion")
        }
        val map = hashMapOf<String, String?>(
            "app_version" to locationVersion,
            "device_manufacturer" to getDeviceManufacturer(),
            "device_model" to getDeviceModel(),
            "device_os" to "Android",
            "device_os_version" to getDeviceAndroidVersion(),
            "resolution" to "${
                DensityUtil.getScreenH(GachaApplication.getApplication())
            }*${
                DensityUtil.getScreenW(GachaApplication.getApplication())
            }",
            "carrier" to if (PolicyVersionUtils.isAgreeAndNotUpgrade()) "${
                when (SIMUtils().getCellularOperatorType()) {
                    1 -> {"中国移动"}
                    2 -> {"中国联通"}
                    3 -> {"中国电信"}
                    else -> {"未知"}
                }
            }" else "未同意隐私协议，未知运营商", //设备提供商,运营商
            "customer_id" to "${customerIdProvider?.invoke()}",
            "channel" to "${GachaApplication.getApplication()?.getChannel()}",
        )
        // Identifier and network fields are added only after consent, so without it the JSON
        // contains only the basic fields.
        if (PolicyVersionUtils.isAgreeAndNotUpgrade()) {
            // 设备唯一码
            map["imei"] = "${getDeviceImei(GachaApplication.getApplication())}"
            // 获取 oaid
            map["oaid"] = DeviceIdUtils.getMOaid().toString()
            // 网络类型
            map["network_type"] =
                SIMUtils().getNetworkState(GachaApplication.getApplication()!!).toString()
            // mac 地址
            map["mac"] = getMac(GachaApplication.getApplication()!!).toString()
            // android id
            map["android_id"] = getAndroidId(GachaApplication.getApplication()!!)
        }

        //返回转换后的json字符串
        val gachaUploadMap = Gson().toJson(map)
        // Same encoding as base64(): UTF-8 bytes, Base64.DEFAULT, and line breaks removed.
        val data: ByteArray = Base64.encode(gachaUploadMap.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val base64Map: String =
            String(data, Charsets.UTF_8)
                .replace("\n", "")
        TLog.d("获取收集信息 base64Map" ,"map = $gachaUploadMap ,base64Map = $base64Map")
        return base64Map
    }

    /**
     * 获取 android_id
     */
    fun getAndroidId(context: Context): String {
        if (cachedAndroidId.isNotEmpty()) {
            return cachedAndroidId
        }
        // The key constant comes from Settings.Secure while the lookup goes through
        // Settings.System; a null result is stored as an empty string, which is looked up again on
        // the next call.
        val curid = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?:""
        cachedAndroidId = curid
        return curid
    }

    fun getBase64Mac():String{
        // Before consent a fixed placeholder is encoded instead of a real address, so getMac is
        // not called.
        val mac = if (PolicyVersionUtils.isAgreeAndNotUpgrade()){
            getMac(GachaApplication.getApplication()!!)
        } else {
            "00:00:00:00:00:00"
        }
        val byteArray: ByteArray? = mac?.toByteArray(Charsets.UTF_8)
        val data: ByteArray = Base64.encode(byteArray, Base64.DEFAULT)
        val encodeStr = String(data, Charsets.UTF_8)
            .replace("\n", "")

        TLog.d("获取收集信息 Base64" ,"MAC编码前 $mac")
        TLog.d("获取收集信息 Base64", "MAC编码后 $encodeStr")
        return encodeStr
    }

    /**
     * 收集设备描述信息
     */
    fun getDevicesDescription():HashMap<String,String?>{
        // Later calls return a copy of the stored map, so callers can change their copy without
        // touching the stored one.
        cachedDescription?.let { map->
            return HashMap(map)
        }
        // 收集信息
        val map = hashMapOf(
            "hardware" to getDeviceBoard(), //硬件模块
            "edition" to getDeviceAndroidVersion(),//版本
            "system" to getDeviceBrand(),//系统
            "set" to null,//设置
            "imsi" to null,
            "idfv" to null,
            "idfa" to null,
            "tel" to null,
            "sim" to null,
            "terminal" to getDeviceManufacturer(),//终端
            "language-location" to Locale.getDefault().country,//语言地区
            "disks" to null, //存储卡
            "cpu" to (if (Build.SUPPORTED_ABIS.isEmpty()) {
                // Null when the device lists no ABIs; otherwise they are joined with commas in
                // their listed order, e.g. "arm64-v8a,armeabi-v7a".
                null
            } else {
                val sb = StringBuffer()
                for ((index,cpu) in Build.SUPPORTED_ABIS.withIndex()) {
                    if (index == 0) {
                        sb.append(cpu)
                    } else {
                        sb.append(",")
                        sb.append(cpu)
                    }

                }
                "$sb"
            }),
            "language" to getDeviceDefaultLanguage(),//语言
            "gps" to null,
            "wlan" to null,
            "bluetooth" to null,
            "base-station" to null,
            "sensor" to null,

        )
        // Checked only on the first call; if that call comes before consent, the stored map never
        // gains these keys later in the process.
        if (PolicyVersionUtils.isAgreeAndNotUpgrade()) {
            map.put("ips", "${
                when (SIMUtils().getCellularOperatorType()) {
                    1 -> {"中国移动"}
                    2 -> {"中国联通"}
                    3 -> {"中国电信"}
                    else -> {"未知"}
                }
            }")
            map.put("ip", "${DeviceUtils.getIPAddress(GachaApplication.getApplication()!!)}")
            map.put("mac", "${DeviceUtils.getMac(GachaApplication.getApplication()!!)}")
            map.put("imei", "${DeviceUtils.getDeviceImei(GachaApplication.getApplication())}")
            map.put("advert", "${DeviceIdUtils.getMOaid()}")
            map.put("network", "${SIMUtils().getNetworkState(GachaApplication.getApplication()!!)}")
        }

        cachedDescription=map
        return map
    }

    fun isPkgInstalled(context: Context, pkgName: String?) : Boolean {
        var packageInfo: PackageInfo? = null
        try {
            val packageManager = context.packageManager
            // Only NameNotFoundException is caught, so a null package name throws
            // NullPointerException instead of returning false.
            packageInfo = packageManager.getPackageInfo(pkgName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * When the target package is installed, an explicit intent opens its detail activity with the
     * item URL; otherwise the URL goes to RouterUtils.
     */
    fun toTaobao(context: Context,detailId:String) {
        val url = "https://item.taobao.com/item.htm?id=$detailId"
        val isTaobaoInstalled = isPkgInstalled(context,"com.taobao.taobao")
        if(isTaobaoInstalled) {
            val intent = Intent()
            intent.action = "Android.intent.action.VIEW"
            val uri: Uri = Uri.parse(url)
            intent.data = uri
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity")
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }else{
            RouterUtils.startActivity(context, url)
        }
    }
}
