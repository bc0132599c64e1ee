/*
 * Models a notification list. Each entry carries text, images, a creation time, a target type and
 * URI, comment fields and a sender record. Entries implement the adapter library's multi-item
 * interface. Their view type comes from which image field is filled, so a list adapter can lay out
 * cover, thumbnail and text-only notifications differently. All other members are plain accessors
 * with no checks.
 */
package cc.topop.gacha.bean.reponsebean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class MessageResponseBean {


    private List<NotificationsBean> notifications;


    public final List<NotificationsBean> getNotifications() {
        return notifications;
    }


    public final void setNotifications(List<NotificationsBean> notifications) {
        this.notifications = notifications;
    }


    /**
     * One notification; its only derived value is the item type, worked out on each call from
     * cover and thumbnail.
     */
    public final static class NotificationsBean implements MultiItemEntity {


        private String comment_id;// 评论id
        /**
         * Boxed Integer, so unlike the primitive fields it can be null when no value was set.
         */
        private Integer comment_type;// 评论类型
        private String content;
        private String cover;
        /**
         * Held as a long, so it keeps values beyond the int range.
         */
        private long create_at;
        private FromBean from;
        private int target_type;
        private String target_uri;
        private String thumbnail;
        private String title;


        public final String getComment_id() {
            return comment_id;
        }

        /**
         * Returns the boxed value as stored, so callers that unbox it must handle null.
         */
        public final Integer getComment_type() {
            return comment_type;
        }

        public final String getContent() {
            return content;
        }

        public final String getCover() {
            return cover;
        }



        public final long getCreate_at() {
            return create_at;
        }


        public final FromBean getFrom() {
            return from;
        }


        @Override
        public int getItemType() {
            if (!TextUtils.isEmpty(cover)) {
                return 1;
            } else if (!TextUtils.isEmpty(thumbnail)) {
                return 2;
            }
            return 0;
        }


        public final int getTarget_type() {
            return target_type;
        }


        public final String getTarget_uri() {
            return target_uri;
        }



        public final String getThumbnail() {
            return thumbnail;
        }


        public final String getTitle() {
            return title;
        }


        public final void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }


        public final void setComment_type(Integer comment_type) {
            this.comment_type = comment_type;
        }


        public final void setContent(String content) {
            this.content = content;
        }


        public final void setCover(String cover) {
            this.cover = cover;
        }



        public final void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public final void setFrom(FromBean from) {
            this.from = from;
        }


        public final void setTarget_type(int target_type) {
            this.target_type = target_type;
        }


        public final void setTarget_uri(String target_uri) {
            this.target_uri = target_uri;
        }



        public final void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }


        public final void setTitle(String title) {
            this.title = title;
        }


        /**
         * Sender details of a notification; id starts at 0 and the strings at null until set.
         */
        public final static class FromBean {


            private int id;
            private String image;
            private String nickname;


            public final int getId() {
                return id;
            }


            public final String getImage() {
                return image;
            }



            public final String getNickname() {
                return nickname;
            }


            public final void setId(int id) {
                this.id = id;
            }


            public final void setImage(String image) {
                this.image = image;
            }



            public final void setNickname(String nickname) {
                this.nickname = nickname;
            }

        }

    }

}
