/*
 * Enum of two protocol types keyed by the integer codes 1 and 2.
 */
package cc.topop.gacha.bean.requestv4

enum class OrderProtocolProtocolType(val type: Int) {
    ProtocolAutoShipments(1),
    ProtocolPrivacy(2);

    companion object {
        /**
         * Unknown codes fall back to ProtocolAutoShipments, so build(7) returns it while build(2)
         * returns ProtocolPrivacy.
         */
        fun build(type: Int): OrderProtocolProtocolType {
            OrderProtocolProtocolType.values().forEach {
                if (type == it.type) return it
            }
            return OrderProtocolProtocolType.ProtocolAutoShipments
        }
    }
}
