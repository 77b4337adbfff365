/*
 * Screen that only inflates its survey layout and has no input handling of its own.
 */
package com.lantarel.aeon.Volunteer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lantarel.aeon.R;

public class AnswerSurvey extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_survey);
    }
}
