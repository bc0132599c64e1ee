// Stand-in for the NetEase IM UIKit (business.uinfo.UserInfoHelper): the name to show for an account; no profiles are known offline, so it is the account itself.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class UserInfoHelper {
    private UserInfoHelper() {
    }

    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        return account == null ? "" : account;
    }
}
