/*
 * Holds a list of comments, each carrying its text, creation time, id, and the machine and user
 * ids it belongs to. Values pass through plain accessors without conversion.
 */
package cc.topop.gacha.bean.reponsebean;

import java.util.List;

public class GetCommentResponseBean {

    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * Static nested class, so instances exist independently of any GetCommentResponseBean.
     */
    public static class CommentsBean {

        private String content;
        /**
         * An int field, so it is capped at Integer.MAX_VALUE and reads 0 when absent.
         */
        private int create_at;
        private int id;
        private int machine_id;
        private int user_id;

        public String getContent() {
            return content;
        }

        public int getCreate_at() {
            return create_at;
        }

        public int getId() {
            return id;
        }

        public int getMachine_id() {
            return machine_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_at(int create_at) {
            this.create_at = create_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMachine_id(int machine_id) {
            this.machine_id = machine_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
