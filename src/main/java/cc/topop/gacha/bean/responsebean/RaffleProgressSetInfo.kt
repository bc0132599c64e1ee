package cc.topop.gacha.bean.responsebean

/***
 *
 * 直播抽奖进度指示控件显示所需的数据
 *
 */
  data class RaffleProgressSetInfo(
          val progress : Int, //进度
          val max:Int,//最大值
          val description:String // 描述

  )
