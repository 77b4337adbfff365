/*
 * Passes R.string.scq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCQ1 extends QuestionFragment {

    public SCQ1() {
        super(R.string.scq1);
    }
}
