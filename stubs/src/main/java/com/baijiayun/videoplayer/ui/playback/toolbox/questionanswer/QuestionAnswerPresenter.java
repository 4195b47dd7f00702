// Stand-in for the Baijiayun replay Q&A presenter (proprietary).
package com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer;

import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;
import com.baijiayun.videoplayer.ui.base.BasePresenter;

public class QuestionAnswerPresenter implements BasePresenter {
    private final QuestionAnswerFragment view;
    private PBRoomRouterListener router;

    public QuestionAnswerPresenter(QuestionAnswerFragment view) {
        this.view = view;
    }

    @Override
    public void setRouter(PBRoomRouterListener router) {
        this.router = router;
    }
}
