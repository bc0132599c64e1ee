// Stand-in for the NetEase IM UIKit (impl.NimUIKitImpl): holds the UIKit's options.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;

public final class NimUIKitImpl {
    private static final UIKitOptions OPTIONS = new UIKitOptions();

    private NimUIKitImpl() {
    }

    public static UIKitOptions getOptions() {
        return OPTIONS;
    }
}
