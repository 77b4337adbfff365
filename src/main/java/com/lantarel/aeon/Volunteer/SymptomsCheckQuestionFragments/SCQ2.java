/*
 * Passes R.string.scq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCQ2 extends QuestionFragment {

    public SCQ2() {
        super(R.string.scq2);
    }
}
