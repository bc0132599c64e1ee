package cc.topop.gacha.common.utils

/**
 * Hands a value from one screen to the next inside the process: setData stores it under a key,
 * getData takes it out (the slot is empty afterwards).
 */
class DataHolder private constructor() {

    private val data = HashMap<String, Any?>()

    @Synchronized
    fun setData(key: String, value: Any?) {
        data[key] = value
    }

    @Synchronized
    fun getData(key: String): Any? {
        return data.remove(key)
    }

    companion object {
        private val holder = DataHolder()

        @JvmStatic
        fun getInstance(): DataHolder = holder
    }
}
