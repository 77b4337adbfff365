/*
 * Passes R.string.scanq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCANQ1 extends QuestionFragment {

    public SCANQ1() {
        super(R.string.scanq1);
    }
}
