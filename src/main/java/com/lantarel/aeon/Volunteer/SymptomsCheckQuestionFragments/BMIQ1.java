/*
 * Passes R.string.bmiq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class BMIQ1 extends QuestionFragment {

    public BMIQ1() {
        super(R.string.bmiq1);
    }
}
