/*
 * Converts an integer page-type code into Swap (0) or Consignment (1) through build, which returns
 * null for any other value.
 */
package cc.topop.gacha.bean.local.enumtype

enum class BradeLiaPublishStartPageType(val type: Int) {
    Swap(0),
    Consignment(1);

    companion object{
        fun build(value: Int): BradeLiaPublishStartPageType? {
            for (type in values()){
                if (value == type.type) return type
            }
            return null
        }
    }
}
