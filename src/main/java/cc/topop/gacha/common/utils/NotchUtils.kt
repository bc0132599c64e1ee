/*
 * Detects whether the screen has a notch and whether the window shows an on-screen navigation bar.
 * From Android P on, notch detection uses the platform cutout API. Below it, a per-manufacturer
 * probe is chosen by a substring of the manufacturer name; each probe queries a system facility
 * that exists only on some builds and returns false when that facility is absent. The
 * navigation-bar check looks for a decor-view child whose id entry name equals NAVIGATION. No
 * state is kept, so the methods can be called in any order.
 */
package cc.topop.gacha.common.utils

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

/**
 * 刘海屏与导航栏检测
 */
class NotchUtils {

    /**
     * The resource entry name that isNavigationBarExist matches against the decor view's children.
     */
    val NAVIGATION = "navigationBarBackground"

    //判断是否是刘海屏
    fun hasNotchInScreen(activity: Activity): Boolean {
        // From API 28 the cutout alone decides, and the manufacturer probes below never run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android P (API 28) 及以上使用 getDisplayCutout()
            return activity.window.decorView.rootWindowInsets.displayCutout != null
        }
        var ret = false
        // Matched as a case-insensitive substring; an empty or unlisted manufacturer falls through
        // to false.
        val manufacturer = Build.MANUFACTURER
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.contains("HUAWEI", true)) {
                ret = hasNotchHw(activity)
            } else if (manufacturer.contains("xiaomi", true)) {
                ret = hasNotchXiaoMi(activity)
            } else if (manufacturer.contains("oppo", true)) {
                ret = hasNotchOPPO(activity)
            } else if (manufacturer.contains("vivo", true)) {
                ret = hasNotchVIVO(activity)
            }
        }
        return ret
    }

    /**
     * 判断是否存在虚拟按键
     */
    fun isNavigationBarExist(activity: Activity): Boolean {
        // Checks only the direct children of the decor view, and a child counts only if its id
        // resolves to the entry name in NAVIGATION.
        val decorView = activity.window.decorView
        val vp = decorView as? ViewGroup
        if (vp != null) {
            val count = vp.childCount
            for (i in 0 until count) {
                val childView = vp.getChildAt(i)
                childView.context.packageName
                val id = childView.id
                if (id != View.NO_ID) {
                    val idRes = activity.resources.getResourceEntryName(id)
                    if (NAVIGATION == idRes) {
                        return true
                    }
                }
            }
        }
        return false
    }

    //判断是否是华为的刘海屏
    private fun hasNotchHw(activity: Activity): Boolean {
        var ret = false
        try {
            val classLoader: ClassLoader = activity.classLoader
            val HwNotchSizeUtil =
                classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            // The Class object is passed as the receiver, which only works for a static method.
            // Any failure, such as the class being absent, is swallowed and leaves false.
            ret = get.invoke(HwNotchSizeUtil) as Boolean
        } catch (e: Exception) {
        }
        return ret
    }

    //判断是否是OPPO的刘海屏
    private fun hasNotchOPPO(activity: Activity): Boolean {
        // Needs no reflection: a system feature flag on the package manager decides.
        return activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }

    //判断是否是VIVO的刘海屏
    private fun hasNotchVIVO(activity: Activity): Boolean {
        var ret = false
        try {
            val FtFeature = Class.forName("android.util.FtFeature")
            val method =
                FtFeature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            // Calls an int-taking method by reflection with the flag argument passed as it is. Any
            // failure is printed and yields false.
            ret = method.invoke(FtFeature, 0x00000020) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    //判断是否是小米的刘海屏
    private fun hasNotchXiaoMi(activity: Activity): Boolean {
        var ret = false
        try {
            val systemPropertiesClass =
                Class.forName("android.os.SystemProperties")
            val getMethod =
                systemPropertiesClass.getMethod(
                    "getInt",
                    String::class.java,
                    Int::class.javaPrimitiveType
                )
            // Reads an integer system property through the hidden SystemProperties class with a
            // default of 0. Only a value of exactly 1 counts as a notch, so a missing property
            // means no notch.
            ret = getMethod.invoke(systemPropertiesClass, "ro.miui.notch", 0) as Int == 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }
}
