// Stand-in for the Baijiayun replay UI view base (proprietary).
package com.baijiayun.videoplayer.ui.base;

public interface BaseView<T extends BasePresenter> {
    void setPresenter(T presenter);
}
