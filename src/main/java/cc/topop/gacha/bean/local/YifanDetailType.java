/*
 * Public integer type codes, all fixed except one, which comes from a method call.
 */
package cc.topop.gacha.bean.local;

import ouqi.ViewTypes;

public class YifanDetailType {
    public static final int TYPE_REWARD = 0;
    public static final int TYPE_RECORD = 1;
    /**
     * Not a constant expression, so it is read at class initialization and cannot be a switch case
     * label.
     */
    public static final int TYPE_TITLE = ViewTypes.INSTANCE.getBlockTitleType();
    public static final int TYPE_FOOT = -1;
    public static final int TYPE_HEADER_POSTAGE = -200;
    public static final int TYPE_RECOMMEND_TAG = -201;
    public static final int TYPE_RECOMMEND_TIP = -202;
    public static final int TYPE_BOX_FANPAI = -303;
}
