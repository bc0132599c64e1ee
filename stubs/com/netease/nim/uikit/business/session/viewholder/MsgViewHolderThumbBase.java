// Stand-in for the NetEase IM UIKit (business.session.viewholder.MsgViewHolderThumbBase): the largest and smallest edge of an image bubble, as shares of the screen width.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public abstract class MsgViewHolderThumbBase {
    public static int getImageMaxEdge() {
        return (int) (165.0 / 320.0 * ScreenUtil.screenWidth);
    }

    public static int getImageMinEdge() {
        return (int) (76.0 / 320.0 * ScreenUtil.screenWidth);
    }
}
