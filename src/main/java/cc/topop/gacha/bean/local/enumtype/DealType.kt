/*
 * Maps deal type codes 1–3 to DealType values, with DealTypeOther as the fallback.
 */
package cc.topop.gacha.bean.local.enumtype

// pop端数字藏品交易类型
enum class DealType (val deal_type: Int) {
    DealTypeConsignment(1),  // 寄售
    DealTypeSwap(2),         // 实物置换 （暂无）
    DealTypeWanted(3),       // 求购（暂无）
    DealTypeOther(-1);

    companion object {
        /**
         * Never returns null: unknown codes, such as 4 or -1, give DealTypeOther.
         */
        fun build(value: Int): DealType {
            for (type in values()) {
                if (type.deal_type == value) {
                    return type
                }
            }
            return DealTypeOther
        }
    }
}
