/*
 * Wraps a list of comments, each a CommentsBean holding content text, an int create_at, and the
 * comment, machine and user ids. The outer class only stores and returns the list. comments stays
 * null until setComments runs, and the list passed in is kept by reference.
 */
package cc.topop.gacha.bean.responsebean;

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
     * Has the same five fields as PublishCommentResponseBean but is declared separately, so the
     * two types are not interchangeable.
     */
    public static class CommentsBean {

        private String content;
        private int create_at;
        private int id;
        private int machine_id;
        private int user_id;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCreate_at() {
            return create_at;
        }

        public void setCreate_at(int create_at) {
            this.create_at = create_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(int machine_id) {
            this.machine_id = machine_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
