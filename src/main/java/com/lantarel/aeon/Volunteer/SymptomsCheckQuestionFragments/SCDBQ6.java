/*
 * Passes R.string.scdbq6 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ6 extends QuestionFragment {

    public SCDBQ6() {
        super(R.string.scdbq6);
    }
}
