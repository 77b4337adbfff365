/*
 * Passes R.string.scdbq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ2 extends QuestionFragment {

    public SCDBQ2() {
        super(R.string.scdbq2);
    }
}
