/*
 * Binds chat history rows for a RecyclerView, choosing an incoming or outgoing layout per item and
 * filling each row with a date line, avatar, send-failure notice, text, sticker or file thumbnail.
 * convert drives everything: it first resets the optional views, then lets the sticker path
 * (loadStickerImage) and the file path (bindFileImage then loadThumbnailImage) show only what the
 * message carries. Thumbnail loading is asynchronous, so bindFileImage tags the image view with
 * the bound message and the load callback checks that tag before resizing. When the last row's
 * thumbnail finishes loading, a scroll-to-bottom event is posted on RxBus.
 */
package cc.topop.gacha.ui.mine.chat.view.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.IMMessageWrapper
import cc.topop.gacha.bean.local.ImChartletBean
import cc.topop.gacha.bean.local.RecyScrollBottomEvent
import cc.topop.gacha.bean.local.enumtype.ImChatItemType
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.mine.chat.view.extension.StickerAttachment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.business.session.emoji.StickerManager
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatRecordMultiAdapter : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(null){

    /**
     * Registers the two row layouts keyed by ImChatItemType values, so incoming and outgoing
     * messages inflate different layouts.
     */
    init {
        addItemType(ImChatItemType.TypeMsgIn.type,R.layout.item_chat_record_left_other)
        addItemType(ImChatItemType.TypeMsgOut.type,R.layout.item_chat_record_right_mine)
    }

    private val tag = this::class.java.name

    /**
     * Only IMMessageWrapper items whose itemType equals the MsgDirectionEnum In or Out value are
     * bound; any other item leaves the recycled row as it was.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if(item is IMMessageWrapper){
            when (item.itemType) {
                MsgDirectionEnum.In.value,MsgDirectionEnum.Out.value->{
                    helper.apply {
                        // Rows are recycled, so every optional view is first set to a known state.
                        // The sticker, image and image container start hidden, and only the
                        // sticker or file branch below shows them again. The text view is shown
                        // only when content is non-empty and not the literal sticker placeholder.
                        // setGone(id, true) shows a view and false hides it.
                        setText(R.id.tv_date_line,
                                TimeUtil.getTimeShowString(item.imMessage.time, false))
                                .setGone(R.id.tv_date_line, item.isShowDateLine)
                                .setGone(R.id.view_date_line_ge, item.isShowDateLine)
                                .setGone(R.id.tv_content_chat, item.imMessage.content?.isNotEmpty() == true && item.imMessage.content != "贴图消息")
                                .setGone(R.id.iv_content_chat_sticker,false)
                                .setGone(R.id.iv_content_chat_img,false)
                                .setGone(R.id.con_chat_img_container,false)
                                .setGone(R.id.iv_alert,item.getIsSendFailed())
                                .setGone(R.id.tv_msg_rejected,item.getIsSendFailed())
                                .setText(R.id.tv_msg_rejected,GachaSpannableStringBuilder(mContext.getString(R.string.send_msg_failed_reason))
                                        .setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.blue3)), mContext.getString(R.string.following_reason))
                                        .setSpan(UnderlineSpan(), mContext.getString(R.string.following_reason)).build())
                                .addOnClickListener(R.id.tv_msg_rejected).addOnClickListener(R.id.iv_content_chat_img)
                                .addOnClickListener(R.id.iv_alert).addOnClickListener(R.id.iv_head_chat_img)


                       (helper.getView<HeadImageView>(R.id.iv_head_chat_img)).loadBuddyAvatar(item.imMessage)
                       (helper.getView<TextView>(R.id.tv_msg_rejected)).apply {
                            movementMethod = LinkMovementMethod.getInstance()
                        }


                        // A typed StickerAttachment is handled here; other attachment types fall
                        // through and are handled by bindFileImage.
                        val attachment = item.imMessage.attachment
                        if(attachment != null) {
                            when(attachment){
                                is StickerAttachment->{
                                    val uri = StickerManager.getInstance().getStickerUri(attachment.catalog, attachment.chartlet)
                                    loadStickerImage(helper, uri)
                                }
                            }
                        }else {
                            // With no parsed attachment, the raw attachStr is tried as JSON for an
                            // ImChartletBean; if its data is missing, no sticker is shown.
                            val attachStr = item.imMessage.attachStr
                            if (!attachStr.isNullOrEmpty()) {
                                try {
                                    val gachaMsgBean: ImChartletBean? = Constants.GLOBAL_GSON.fromJson(attachStr, ImChartletBean::class.java)
                                    val data = gachaMsgBean?.data
                                    if (data != null) {
                                        val uri = StickerManager.getInstance().getStickerUri(data.catalog, data.chartlet)
                                        loadStickerImage(helper, uri)
                                    }
                                } catch (e: Exception) {
                                    // Malformed JSON is only logged, so the row still binds its
                                    // file and text parts.
                                    TLog.d(tag, "attachStr is not a sticker: ${e.message}")
                                }

                            }
                        }

                        // Runs for every message, not only files, so the view tag always points at
                        // the message now bound.
                        bindFileImage(helper,item.imMessage)


                       val linkBean = RegexUtils.parserShareMidaLorText(item.imMessage.content)
                       // If share links are found, each link's text is colored blue and made
                       // clickable, and a tap routes to link.link.
                       if(linkBean.superLinks.isNotEmpty()){
                           helper.getView<TextView>(R.id.tv_content_chat)?.run {
                               text = GachaSpannableStringBuilder(linkBean.text).apply {
                                   linkBean.superLinks.forEach { link ->
                                       this.setSpanAllIndexForClickSpan({ RouterUtils.startActivity(mContext, link.link) }, link.text)
                                       this.setSpanAllIndexForColorSpan(Color.BLUE, link.text)
                                   }
                               }.build()
                           }
                           // LinkMovementMethod is what lets the click spans receive taps.
                           helper.getView<TextView>(R.id.tv_content_chat)?.run {
                               movementMethod = LinkMovementMethod.getInstance()
                           }
                       }else{
                           // Plain content goes through the emoji parser instead, which places
                           // emoji images aligned to the text bottom.
                           MoonUtil.identifyFaceExpression(NimUIKit.getContext(),
                                   helper.getView(R.id.tv_content_chat), item.imMessage.content, ImageSpan.ALIGN_BOTTOM)
                       }

                    }
                }
            }

        }
    }

    /**
     * Shows the sticker view only for a non-empty path. Glide skips disk caching for stickers and
     * shows a fallback drawable if loading fails.
     */
    private fun loadStickerImage(holder: BaseViewHolder, path: String) {
        holder.setGone(R.id.iv_content_chat_sticker, path.isNotEmpty())
        Glide.with(mContext)
                .load(path)
                .apply(RequestOptions().error(R.drawable.nim_default_img_failed).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.getView<ImageView>(R.id.iv_content_chat_sticker))
    }

    /**
     * Stores the message as a keyed tag on the image view before any async load, so the load
     * callback can tell whether the row still shows this message. For a FileAttachment, the image
     * and its container are shown and the text is hidden. The remote URL is passed as the
     * thumbnail URL, and the local path stays null.
     */
    private fun bindFileImage(holder: BaseViewHolder, imMessage: IMMessage) {
        val attachment = imMessage.attachment
        holder.getView<View>(R.id.iv_content_chat_img)?.setTag(R.id.iv_content_chat_img, imMessage)
        if(attachment is FileAttachment) {
            holder
                    .setGone(R.id.iv_content_chat_img, true)
                    .setGone(R.id.con_chat_img_container, true)
                    .setGone(R.id.tv_content_chat, false)
            val img = holder.getView<MsgThumbImageView>(R.id.iv_content_chat_img) as MsgThumbImageView
            val url =getFileUrl(imMessage)
            val thumbPath = url
            val extension = attachment.extension
            // Position subtracts the header rows so it can be compared with indices into mData.
            loadThumbnailImage(img,imMessage,thumbPath,null,extension,holder.layoutPosition - headerLayoutCount)
        }
    }


    companion object {
        fun getFileUrl(imMessage: IMMessage):String?{
            // This returns null when the message carries no file, so any message may be passed.
            return (imMessage.attachment as? FileAttachment)?.url
        }
    }

    /**
     * With a URL, the bitmap is fetched first and its width and height are used to resize the
     * view; loadAsUrl then draws the image. With no URL, a default drawable is shown instead.
     */
    private fun loadThumbnailImage(
            img : MsgThumbImageView, message: IMMessage, thumbUrl: String?=null,
            thumbPath:String?=null,
            fileType:String,position: Int
    ) {
        if (thumbUrl!=null){
            LoadImageUtils.loadImageView(img.context, thumbUrl,object : SimpleTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    TLog.d(tag,"loadThumbnailImageByUrl onResourceReady bmpWidth = ${resource.width} bmpHeight = ${resource.height}")
                    // The row may have been rebound to another message while loading.
                    if (img.getTag(R.id.iv_content_chat_img) !== message) return
                    img.applyThumbnailSize(resource.width.toFloat(),resource.height.toFloat())
                    img.loadAsUrl(thumbUrl,thumbnailMaxWidth,thumbnailMaxWidth,bubbleBackground,fileType)
                    // Only the last data row posts RecyScrollBottomEvent; the safe call covers a
                    // null getDefault().
                    if(position == mData.size-1){
                        RxBus.getDefault()?.post(RecyScrollBottomEvent(true))
                    }
                }
            })

        }else{
            img.loadAsResource(R.drawable.nim_image_default,bubbleBackground)
        }
    }


    private val bubbleBackground: Int
        get() = R.drawable.nim_message_item_round_bg
    /**
     * Used as both the width and height cap for loadAsUrl: 51.5625% of the screen width,
     * truncated. For example, on a 1080 px wide screen, 1080 × 0.515625 = 556.875, which gives
     * 556.
     */
    val thumbnailMaxWidth: Int
        get() {
            val screenWidth: Int = (ScreenUtil.screenWidth *0.515625).toInt()
            return screenWidth
        }
    /**
     * 设置缩略图显示尺寸
     */
    private fun MsgThumbImageView.applyThumbnailSize(width: Float, height: Float) {
        // Passes the bitmap's size, together with MsgViewHolderThumbBase's max and min edges, to
        // getThumbnailDisplaySize, and applies the result before the image is drawn.
        val size: ImageUtil.ImageSize = ImageUtil.getThumbnailDisplaySize(width, height,
                MsgViewHolderThumbBase.getImageMaxEdge().toFloat(), MsgViewHolderThumbBase.getImageMinEdge().toFloat())
        setViewSize(size.width, size.height, this)
    }

    /**
     * Reassigning layoutParams, rather than only changing their fields, makes the view request a
     * layout with the new size.
     */
    private fun setViewSize(width: Int, height: Int, thumbnail: View) {
        val layoutParams = thumbnail.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        thumbnail.layoutParams = layoutParams
    }

}
