package cc.topop.gacha.bean.local.enumtype

/**
 * 上传图片的分类
 *
 * [Avatar] 头像
 * [Post] 帖子
 * [FeedBack] 反馈
 * [Default] 默认的上传图片，或者调用不同的上传图片的方法统一用一个类型
 */
enum class UploadImageType constructor(val type: String) {
    Avatar("avatar"),
    /**
     * The type string for Post is "circle", unlike its entry name.
     */
    Post("circle"),
    FeedBack("feedback"),
    Default("image")
}
