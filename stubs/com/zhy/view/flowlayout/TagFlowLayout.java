// Stand-in for FlowLayout (com.zhy.view.flowlayout.TagFlowLayout): the tag variant of FlowLayout; here only its wrapping layout is used.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
