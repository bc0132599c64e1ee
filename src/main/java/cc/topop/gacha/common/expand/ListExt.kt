/*
 * Generic list helpers that compare items through an optional key selector, read the ends of a
 * list without throwing on empty input, copy a list into an ArrayList, and cast a value to a
 * reified type or null.
 */
package cc.topop.gacha.common.expand

/**
 * Returns the items of list whose key matches no receiver item; for each match, operateListener
 * gets the first matching receiver item, the incoming item and that item's index. A null list
 * returns null. With no key both sides are null and always equal, so a non-empty receiver matches
 * every item.
 */
fun <T> List<T>.filterList(
    list: List<T>?,
    key: ((item: T) -> Any?)? = null,
    operateListener: (filterItem: T, listItem: T, index: Int) -> Unit
): ArrayList<T>? {
    if (list == null) return null
    val newList = arrayListOf<T>()
    list.forEach {
        var isDuplicateKey = false
        for ((filterIndex, filterItem) in this.withIndex()) {
            if (key?.invoke(filterItem) == key?.invoke(it)) {
                operateListener.invoke(filterItem, it, filterIndex)
                isDuplicateKey = true
                break
            }
        }
        if (!isDuplicateKey) {
            newList.add(it)
        }
    }
    return newList
}

fun <T> List<T>.getFirstEle(): T? {
    return if (this.isNotEmpty()) this[0] else null
}


fun <T> List<T>.getLastEle(): T? {
    return if (this.isNotEmpty()) this[this.size - 1] else null
}
fun <T> List<T>.toArrayList(): ArrayList<T> {
    val newList = arrayListOf<T>()
    newList.addAll(this)
    return newList
}


/**
 * Compares items in order by key, and a size difference or null list gives false. With no key
 * every pair compares equal, so any two lists of the same size give true.
 */
fun <T> List<T>.equalsList(list: List<T>?, key: ((item: T) -> Any?)? = null): Boolean {
    if (list == null) {
        return false
    }
    if (this.size == list.size) {
        this.forEachIndexed { index, lst ->
            if (key?.invoke(this[index]) != key?.invoke(list[index])) {
                return false
            }
        }
        return true
    } else {
        return false
    }

}

inline fun <reified TargetType> Any.asTargetType(): TargetType? {
    return if (this is TargetType) {
        this
    } else null
}

val <T> List<T>.firstEle: T?
    @JvmName("firstEleValue") get() = getFirstEle()

val <T> List<T>.lastEle: T?
    @JvmName("lastEleValue") get() = getLastEle()
