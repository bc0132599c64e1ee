package cc.topop.gacha.common.utils

import android.app.Activity
import android.content.Context
import java.util.Stack
import kotlin.system.exitProcess

/**
 * The stack of open activities: BaseActivity adds itself on create and removes itself on destroy.
 */
class AppActivityManager private constructor() {

    private val activityStack = Stack<Activity>()

    val activityStackSize: Int
        get() = activityStack.size

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity?) {
        activityStack.remove(activity)
    }

    /** The activity added last. */
    fun currentActivity(): Activity? {
        return if (activityStack.isEmpty()) null else activityStack.lastElement()
    }

    /** Finishes the activity added last. */
    fun finishActivity() {
        finishActivity(currentActivity())
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /** Finishes every open activity of this class. */
    fun finishActivity(cls: Class<*>) {
        activityStack.filter { cls.isInstance(it) }.forEach { finishActivity(it) }
    }

    /** The latest open activity of this class, or null. */
    fun getTargetActivity(cls: Class<*>): Activity? {
        return activityStack.lastOrNull { cls.isInstance(it) }
    }

    /** Whether the activity at this stack index is of this class. */
    fun isChildAtActivity(index: Int, cls: Class<*>): Boolean {
        if (index < 0 || index >= activityStack.size) return false
        return cls.isInstance(activityStack[index])
    }

    /** Classes of the open activities that are login screens. */
    fun getAllLoginActivityClasses(): List<Class<*>> {
        return activityStack
            .filter { it is LoginActivity && it.isLoginActivity() }
            .map { it.javaClass }
            .distinct()
    }

    /** Finishes and removes every open activity whose class is in the list. */
    fun finishRemoveAllActivitys(classes: List<Class<*>>) {
        activityStack.filter { classes.contains(it.javaClass) }.forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        val all = ArrayList(activityStack)
        activityStack.clear()
        all.forEach { if (!it.isFinishing) it.finish() }
    }

    fun appExit(context: Context?) {
        try {
            finishAllActivity()
        } finally {
            exitProcess(0)
        }
    }

    companion object {
        @get:JvmName("appManagerInstance")
        val appManager: AppActivityManager by lazy { AppActivityManager() }

        @JvmStatic
        fun getAppManager(): AppActivityManager = appManager
    }
}
