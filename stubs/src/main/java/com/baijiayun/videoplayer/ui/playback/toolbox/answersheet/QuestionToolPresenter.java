// Stand-in for the Baijiayun replay answer-sheet presenter (proprietary): holds the router, the sheet and its view.
package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;
import com.baijiayun.videoplayer.ui.base.BasePresenter;

public class QuestionToolPresenter implements BasePresenter {
    private PBRoomRouterListener router;
    private LPAnswerModel model;
    private QuestionToolFragment view;

    @Override
    public void setRouter(PBRoomRouterListener router) {
        this.router = router;
    }

    public void setLpQuestionToolModel(LPAnswerModel model) {
        this.model = model;
    }

    public void setView(QuestionToolFragment view) {
        this.view = view;
    }
}
