package app.callback

import androidx.core.util.Consumer

/**
 * Lets a component add and remove trim-memory level listeners.
 */
interface TrimMemoryProvider {
    /**
     * @param listener 提供一个“Context Trim Memory”监听器
     */
    fun addOnTrimMemoryListener(listener: Consumer<Int?>?)

    /**
     * @param listener 移除“Context Trim Memory”监听器
     */
    fun removeOnTrimMemoryListener(listener: Consumer<Int?>?)
}
