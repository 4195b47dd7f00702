// Stand-in for the Baijiayun replay quiz dialog (proprietary): an empty dialog holding the quiz and its presenter.
package com.baijiayun.videoplayer.ui.playback.toolbox.quiz;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.playback.bean.models.LPJsonModel;
import com.baijiayun.videoplayer.ui.base.BaseView;

public class QuizDialogFragment extends DialogFragment implements BaseView<QuizDialogPresenter> {
    private QuizDialogPresenter presenter;
    private LPJsonModel quiz;

    @Override
    public void setPresenter(QuizDialogPresenter presenter) {
        this.presenter = presenter;
    }

    public void onStartArrived(LPJsonModel quiz) {
        this.quiz = quiz;
    }
}
