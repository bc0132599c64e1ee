package cc.topop.gacha.bean.local.enumtype

/**
 * 刷新类型
 */
enum class RefreshType(val type: String) {
    /**
     * All type strings are distinct; keep new ones unique so events matched by type stay
     * distinguishable.
     */
    AppNotify("app_notify"), // app消息刷新
    BradeLiaSellSuccess("sell_publish_success"), // 出售 发布成功
    BradeLiaModifySuccess("sell_modify_success"), // 出售 修改成功
    BradeLiaSwapSuccess("swap_publish_success"), // 交换 发布成功
    BradeLiaSwapModifySuccess("swap_modify_success"), // 交换 修改成功
    BradeLiaSwapComplete("swap_success"), // 交换成功
    BradeLiaBuySuccess("bradeLia_buy_success"), // 购买了某个商品
    AnswerDeleteSuccess("delete_answer_success"), // 回答被删除了
    BradeLiaWantedModifySuccess("wanted_modify_success"); // 修改了 求购帖内容

}
