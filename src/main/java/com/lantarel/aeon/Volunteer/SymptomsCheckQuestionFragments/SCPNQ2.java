/*
 * Passes R.string.scpnq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCPNQ2 extends QuestionFragment {

    public SCPNQ2() {
        super(R.string.scpnq2);
    }
}
