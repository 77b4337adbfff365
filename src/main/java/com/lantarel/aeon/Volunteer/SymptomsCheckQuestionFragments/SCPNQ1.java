/*
 * Passes R.string.scpnq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCPNQ1 extends QuestionFragment {

    public SCPNQ1() {
        super(R.string.scpnq1);
    }
}
