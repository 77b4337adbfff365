/*
 * Passes R.string.scldq4 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCLDQ4 extends QuestionFragment {

    public SCLDQ4() {
        super(R.string.scldq4);
    }
}
