// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshInternal): what a header or footer gives the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The library's RefreshInternal declares many more callbacks, such as onMoving and onFinish; here
 * there are only these two.
 */
public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);
}
