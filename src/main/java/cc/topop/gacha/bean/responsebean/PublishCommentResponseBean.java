/*
 * Holds one comment: text content, an int create_at, the comment's id, and the ids of its machine
 * and user. Its fields match GetCommentResponseBean.CommentsBean, but the two types are declared
 * separately.
 */
package cc.topop.gacha.bean.responsebean;

public class PublishCommentResponseBean {

    /**
     * content : 机台怎么这么卡啊
     * create_at : 1537426016
     * id : 20
     * machine_id : 166
     * user_id : 55
     */

    private String content;
    /**
     * Being an int, it holds values only up to 2147483647.
     */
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
