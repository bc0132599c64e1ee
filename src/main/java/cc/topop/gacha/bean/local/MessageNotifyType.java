/*
 * Defines integer codes as public constants; the values run 0, 1, 2 and then jump to 7, 8 and 9,
 * leaving 3 to 6 undefined here.
 */
package cc.topop.gacha.bean.local;

public class MessageNotifyType {
    public final static int NOTIFYBEAN_IMG_TYPE_NO = 0;
    public final static int NOTIFYBEAN_IMG_TYPE_COVER = 1;
    public final static int NOTIFYBEAN_IMG_TYPE_THUMB = 2;
    public final static int NOTIFYBEAN_IMG_TYPE_ANSWER = 7;
    public final static int NOTIFYBEAN_IMG_TYPE_COMMENT_ANSWER = 8;
    public final static int NOTIFYBEAN_IMG_TYPE_CPMMENT_VOTE_TYPE = 9;
}
