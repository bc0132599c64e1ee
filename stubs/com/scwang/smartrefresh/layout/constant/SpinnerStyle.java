// Stand-in for SmartRefreshLayout 1.x (constant.SpinnerStyle): how the header moves with the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
