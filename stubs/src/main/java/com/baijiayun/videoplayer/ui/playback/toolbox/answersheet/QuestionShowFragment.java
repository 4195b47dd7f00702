// Stand-in for the Baijiayun replay answer-sheet fragment (proprietary): an empty fragment bound to its presenter.
package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

import androidx.fragment.app.Fragment;

import com.baijiayun.videoplayer.ui.base.BaseView;

public class QuestionShowFragment extends Fragment implements BaseView<QuestionShowPresenter> {
    private QuestionShowPresenter presenter;

    @Override
    public void setPresenter(QuestionShowPresenter presenter) {
        this.presenter = presenter;
    }
}
