/*
 * Passes R.string.scldq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCLDQ2 extends QuestionFragment {

    public SCLDQ2() {
        super(R.string.scldq2);
    }
}
