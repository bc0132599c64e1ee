package cc.topop.gacha.bean.responsebean

// 机台格子页面所需数据的封装类
data class BraleLiaV2PageData(
    var pageMachineData: BraleLiaV2? = null,
    var boxData: MangHeCellBoxResponseV2? = null
)
