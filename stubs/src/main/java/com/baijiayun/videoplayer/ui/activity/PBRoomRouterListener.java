// Stand-in for the Baijiayun replay UI router (proprietary): what the replay screen offers its toolbox presenters.
package com.baijiayun.videoplayer.ui.activity;

import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.bean.models.LPAnswerModel;

public interface PBRoomRouterListener {
    PBRoom getPBRoom();

    void answerEnd(boolean showAnswer);

    void removeAnswer();

    void setQuestionAnswerCache(LPAnswerModel answerModel);

    void showQuestionAnswer(boolean show);

    void dismissQuizDlg();
}
