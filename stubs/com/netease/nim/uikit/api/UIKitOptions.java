// Stand-in for the NetEase IM UIKit (api.UIKitOptions): UIKit settings read by the chat screens.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Messages fetched per history page. */
    public int messageCountLoadOnce = 20;
    /** Longest text the input box accepts, counted by StringUtil.counterChars. */
    public int maxInputTextLength = 5000;
}
