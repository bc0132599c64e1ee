/*
 * Fixed integer codes for three load kinds; nothing here maps a code back to a constant.
 */
package cc.topop.gacha.bean.local.enumtype

enum class BraleLiaV2LoadType(val type: Int) {
    LoadNext(2),
    LoadLast(-1),
    LoadRefresh(1);
}
