/*
 * Holds share content and platform flags; createShare fills it from a nullable ShareData and adds
 * fixed site values.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.responsebean.ShareData

class ShareBean(
    var mShareTitle: String?,
    var mShareTitleUrl: String?,
    var mShareText: String?,
    var mShareSite: String?,
    var mShareSiteUrl: String?,
    var mImageUrl: String?,
    var mJumpUrl: String?
) {

    /**
     * 小程序path
     */
    var mMiniPath:String?=null
    /**
     * 是否只展示 微信
     */
    var isJustShowWechatSahare=false

    /**
     * 是否只展示 微信，朋友圈
     */
    var isShowWechatAndMoments=false
    companion object{
        /**
         * 根据分享信息生成shareData
         */
        fun createShare(data: ShareData?): ShareBean {

            // Title URL, site name and site URL are constants; a null data leaves title, text,
            // image and jump URL null.
            val bean = ShareBean(
                data?.title, "http://share.example/", data?.description,
                "蛋趣", "http://share.example/", data?.cover, data?.webpage_url
            )
            bean.mMiniPath=data?.path
            // Missing flags default to false, so both channel restrictions stay off.
            bean.isJustShowWechatSahare=data?.isJustShowWechatSahare?:false
            bean.isShowWechatAndMoments=data?.isJustShowWechatAndMoments?:false
            return bean

        }

    }
}
