/*
 * Passes R.string.scq3 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCQ3 extends QuestionFragment {

    public SCQ3() {
        super(R.string.scq3);
    }
}
