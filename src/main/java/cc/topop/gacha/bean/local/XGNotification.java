/*
 * Plain holder for one shown push notification: each field has a getter and a setter, with no
 * checks and only Java's defaults (0 for the numbers, null for the strings).
 */
package cc.topop.gacha.bean.local;

/**
 * A push notification as it was shown, with the local time it arrived.
 */
public class XGNotification {
    private long msg_id;
    private String title;
    private String content;
    /**
     * An int code stored as given; no value is checked here.
     */
    private int notificationActionType;
    private String activity;
    /**
     * Kept as a String; this class neither parses nor formats it.
     */
    private String update_time;

    public long getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public void setNotificationActionType(int notificationActionType) {
        this.notificationActionType = notificationActionType;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
