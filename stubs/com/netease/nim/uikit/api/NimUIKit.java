// Stand-in for the NetEase IM UIKit (api.NimUIKit): the UIKit's context, signed-in account and profile observable.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.user.UserInfoObservable;

public final class NimUIKit {
    private static Context context;
    private static String account;
    private static final UserInfoObservable USER_INFO_OBSERVABLE = new UserInfoObservable();

    private NimUIKit() {
    }

    /**
     * Only keeps the application context, unlike the UIKit, whose init also sets up its caches and
     * data providers.
     */
    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return USER_INFO_OBSERVABLE;
    }
}
