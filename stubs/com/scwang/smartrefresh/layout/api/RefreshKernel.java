// Stand-in for SmartRefreshLayout 1.x (api.RefreshKernel): the layout side a header is handed when it is set up.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel moveSpinner(int spinner, boolean isDragging);
}
