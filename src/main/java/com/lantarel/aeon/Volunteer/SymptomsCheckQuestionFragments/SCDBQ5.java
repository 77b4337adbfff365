/*
 * Passes R.string.scdbq5 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ5 extends QuestionFragment {

    public SCDBQ5() {
        super(R.string.scdbq5);
    }
}
