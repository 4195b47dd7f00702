// Stand-in for the Baijiayun replay quiz presenter (proprietary).
package com.baijiayun.videoplayer.ui.playback.toolbox.quiz;

import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;
import com.baijiayun.videoplayer.ui.base.BasePresenter;

public class QuizDialogPresenter implements BasePresenter {
    private final QuizDialogFragment view;
    private PBRoomRouterListener router;

    public QuizDialogPresenter(QuizDialogFragment view) {
        this.view = view;
    }

    @Override
    public void setRouter(PBRoomRouterListener router) {
        this.router = router;
    }
}
