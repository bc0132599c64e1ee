/*
 * Uses reflection to clear references that the input method service and the ViewGroup
 * location-holder pool keep to views, so the views of a finished activity can be released.
 * fixInputMethodManagerLeak clears only the fields whose view belongs to the given context.
 * fixLeak clears one field unconditionally and caches its lookup across calls.
 * fixViewHolderLocationLeak walks a static pool on API 26 and above. Every reflective step is
 * wrapped in try/catch, so a missing field only logs and the method returns normally.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import cc.topop.gacha.common.expand.asActivity
import java.lang.reflect.Field

object FixLeakUtils {
    val TAG = "FixLeakUtils"
    fun fixInputMethodManagerLeak(destContext: Context?) {
        if (destContext == null) {
            return
        }
        try {
            TLog.d(TAG, "start")
            val inputMethodManager =
                destContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Each name is tried inside its own try, so a field that is absent on one Android
            // version does not stop the others.
            val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView", "mLastSrvView")
            for (i in arr.indices) {
                TLog.d(TAG, "fixing -> " + arr[i])
                val param = arr[i]
                try {
                    val field = inputMethodManager.javaClass.getDeclaredField(param)
                    if (field?.isAccessible == false) {
                        field.isAccessible = true
                    }
                    // 获取 InputMethodManager 的变量，是一个 View ，例如 InputMethodManager.mCurRootView
                    val view = field?.get(inputMethodManager)
                    if (view != null) {
                        if (view is View) {
                            // Identity check: a view whose context is a different activity is left
                            // untouched.
                            if (view.context === destContext) { // 被InputMethodManager.mCurRootView.mContext 引用了
                                // 置空，断开 InputMethodManager 对 destContext 的引用
                                field?.set(inputMethodManager, null)
                                TLog.d(TAG, "fixing ->  嘿嘿！终于找到想要销毁的了")
                            } else {
                                TLog.d(TAG, "fixing ->  呀！不是想要目标销毁的 继续。。。")
                            }
                        }
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                    TLog.d(TAG, "fixing ->  呀！出错了 Throwable -> $t")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TLog.d(TAG, "fixing ->  呀！出错了 Exception $e")
        }
    }

    /**
     * Cached across calls once found; hasField is only turned off when the lookup yields null,
     * while a thrown lookup failure is swallowed and the next call looks the field up again.
     */
    private var field: Field? = null

    private var hasField = true
    fun fixLeak(context: Context) {
        if (!hasField) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val reflectTargets =
            arrayOf("mLastSrvView")
        val tempInputMethodManager = imm
        for (reflectTarget in reflectTargets) {
            try {
                if (field == null) {
                    field = tempInputMethodManager.javaClass.getDeclaredField(reflectTarget)
                }
                if (field == null) {
                    hasField = false
                }
                // 置空 InputMethodManager.mLastSrvView，断开其对 View 的引用
                field?.let {
                    it.isAccessible = true
                    // Clears whatever view the field holds, without checking which context that
                    // view belongs to.
                    it.set(tempInputMethodManager, null)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    fun fixViewHolderLocationLeak(context: Context) {
        val activity = context.asActivity()
        if (activity == null) return
        TLog.d(TAG, "API LEVEL -> ${Build.VERSION.SDK_INT}")
        // Below API 26 it returns without touching the pool.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        try {
            // 获取ViewGroup的私有内部类ViewLocationHolder的sPool字段
            val c = Class.forName("android.view.ViewGroup" + "$" + "ViewLocationHolder")
            val fieldForSPool = c.getDeclaredField("sPool")
            fieldForSPool.isAccessible = true

            // 获取ViewLocationHolder的mPool的数组poolArray
            val holder = fieldForSPool.get(null)// 静态属性所以传null
            // mPool and mPoolSize are read from the pool object's superclass, not from its own
            // class.
            val superClass = holder.javaClass.superclass
            val fieldMPool = superClass?.getDeclaredField("mPool")
            fieldMPool?.isAccessible = true

            val poolArray = fieldMPool?.get(holder) as Array<*>
            val fieldPoolSize = superClass?.getDeclaredField("mPoolSize")
            fieldPoolSize?.isAccessible = true

            // poolSize can be smaller than the array length; a null poolSize becomes 0 in the
            // clearing loop below.
            val poolSize = fieldPoolSize?.get(holder) as? Int?
            val size = java.lang.reflect.Array.getLength(poolArray)
            TLog.d(TAG, "pool array length is $size")

            for (i in 0 until size) {
                // 获取poolArray数组的中ViewLocationHolder的实例
                val p = poolArray[i]
                if (p == null) {
                    TLog.d(TAG, "poolArray[$i] is null")
                    continue
                }
                // 获取这个实例的mRoot字段
                val rootField = p.javaClass.getDeclaredField("mRoot")
                rootField.isAccessible = true

                // 如果mRoot不为null，说明发生了内存泄漏
                if (rootField[p] == null) {
                    TLog.d(TAG, "poolArray[$i].mRoot is null")
                } else {
                    TLog.d(TAG, "Found leak! poolArray[$i].mRoot is not null")
                }
                TLog.d(TAG, "poolSize = $poolSize")

                // 把检测到有内存泄漏实例，置空ViewLocationHolder的mRoot字段
                for (j in 0 until (poolSize ?: 0)) {
                    val poolItem = poolArray[j]
                    val footField = poolItem?.javaClass?.getDeclaredField("mRoot")
                    footField?.isAccessible = true
                    footField?.set(poolItem, null)
                }
            }
        } catch (t: Throwable) {
            // Any failure ends the whole scan at the entry where it happened, and the stack trace
            // is printed.
            TLog.d(TAG, "An error occurred in the program -> ${t.printStackTrace()}")
        }
    }
}
