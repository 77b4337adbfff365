/*
 * Passes R.string.scdbq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ1 extends QuestionFragment {

    public SCDBQ1() {
        super(R.string.scdbq1);
    }
}
