package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarel.aeon.R;

/**
 * One question of the checks, shown in the question area of its activity. The fragments differ only
 * in the question's text.
 */
public abstract class QuestionFragment extends Fragment {

    private final int question;

    protected QuestionFragment(int question) {
        this.question = question;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_question, container, false);
        ((TextView) v.findViewById(R.id.question)).setText(question);
        return v;
    }
}
