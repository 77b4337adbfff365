/*
 * Passes R.string.schtq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCHTQ1 extends QuestionFragment {

    public SCHTQ1() {
        super(R.string.schtq1);
    }
}
