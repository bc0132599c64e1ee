/*
 * Maps code 1 to SelectImg and code 2 to TakePicture; build returns null for any other value.
 */
package cc.topop.gacha.bean.local.enumtype

enum class ImMoreFuncType(val status:Int) {
    SelectImg(1),
    TakePicture(2);

    companion object{
        fun build(value: Int):ImMoreFuncType? {
            for (type in values()) {
                if (type.status == value) return type
            }
            return null
        }
    }
}
