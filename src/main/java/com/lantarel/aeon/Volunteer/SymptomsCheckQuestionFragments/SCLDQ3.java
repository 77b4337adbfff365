/*
 * Passes R.string.scldq3 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCLDQ3 extends QuestionFragment {

    public SCLDQ3() {
        super(R.string.scldq3);
    }
}
