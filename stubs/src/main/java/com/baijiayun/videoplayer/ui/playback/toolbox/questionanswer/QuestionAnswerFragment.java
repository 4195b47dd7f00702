// Stand-in for the Baijiayun replay Q&A list (proprietary): the stand-in replays record no questions, so it says so.
package com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baijiayun.videoplayer.ui.base.BaseView;

public class QuestionAnswerFragment extends Fragment implements BaseView<QuestionAnswerPresenter> {
    private QuestionAnswerPresenter presenter;

    @Override
    public void setPresenter(QuestionAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无问答");
        return empty;
    }
}
