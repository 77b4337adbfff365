/*
 * Passes R.string.bmiq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class BMIQ2 extends QuestionFragment {

    public BMIQ2() {
        super(R.string.bmiq2);
    }
}
