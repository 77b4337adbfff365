/*
 * Passes R.string.scpnq3 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCPNQ3 extends QuestionFragment {

    public SCPNQ3() {
        super(R.string.scpnq3);
    }
}
