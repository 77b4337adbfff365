/*
 * Passes R.string.scq4 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCQ4 extends QuestionFragment {

    public SCQ4() {
        super(R.string.scq4);
    }
}
