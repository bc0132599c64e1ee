/*
 * Holds the numeric string ids of H5 pages such as policies, rules, notices and certification
 * pages. The URL helpers in _ConstansExpand pass several of them to getH5ActivityUrl to build full
 * activity addresses.
 */
package cc.topop.gacha.common.expand

/**
 * These are plain vals rather than const, so Java callers read them through H5Constants.INSTANCE
 * getters instead of inlined constants.
 */
object H5Constants {
    /**
     * 隐私政策
     */
    val Protocol_Privacy = "426"

    /**
     * 应用宝渠道隐私政策
     */
    val Protocol_Privacy_YINGYONGBAO = "459"

    /**
     * 用户协议
     */
    val Protocol_User = "424"


    /**
     * 充值卡相关说明
     */
    val Pay_Card_Desc = "393"
    /**
     * 充值卡规则说明
     */
    val Pay_Card_Rule = "392"

    /**
     * 积分规则
     */
    val Point_Rule_Desc = "398"
    /**
     * 信息共享明细
     */
    val Other_Info_Share_Display = "421"

    /**
     * 数藏规则
     */
    val Digital_Rule = "450"

    /**
     * 市场交换说明
     */
    val BradeLia_Swap = "264"
    /**
     * 影视 vip 会员限制
     */
    val Vip_Introduce = "483"

    /**
     * 玩趣赏规则
     */
    val WAN_QU_SHANG_RULE = "262"

    /**
     * 企业资质
     */
    val CertificationLeQingYunHe = "456"
    /**
     * 企业资质
     */
    val CertificationLeZiTianCheng = "454"

    /**
     *大奖券
     */
    val Big_Prize_Id = "506"


    /**
     * 发货通知
     */
    val ORDER_TIP_NOTICE_ID = "635"

    /**
     * 到货通知
     */
    val AUTO_SHIPMENTS_NOTICE_ID = "635"

    /**
     * 用户注册协议(平台)
     */
    val PLATFORM_PROTOCOL = "681"

    /**
     * 捐赠守约保证条款
     */
    val OBDATION_ID = "709"


    /**
     * 邮费说明
     */
    val POSTAGE_RULE_ID = "276"

    /**
     * 售后协议
     */
    val AFTER_SALE_PROTOCOL_ID = "704"
}
