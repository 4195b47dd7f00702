// Stand-in for the Baijiayun replay UI presenter base (proprietary).
package com.baijiayun.videoplayer.ui.base;

import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;

public interface BasePresenter {
    void setRouter(PBRoomRouterListener router);
}
