// Stand-in for the Baijiayun replay answer-sheet fragment (proprietary): an empty fragment bound to its presenter.
package com.baijiayun.videoplayer.ui.playback.toolbox.answersheet;

import androidx.fragment.app.Fragment;

import com.baijiayun.videoplayer.ui.base.BaseView;

public class QuestionToolFragment extends Fragment implements BaseView<QuestionToolPresenter> {
    private QuestionToolPresenter presenter;

    @Override
    public void setPresenter(QuestionToolPresenter presenter) {
        this.presenter = presenter;
    }
}
