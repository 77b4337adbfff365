/*
 * Passes R.string.scldq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCLDQ1 extends QuestionFragment {

    public SCLDQ1() {
        super(R.string.scldq1);
    }
}
