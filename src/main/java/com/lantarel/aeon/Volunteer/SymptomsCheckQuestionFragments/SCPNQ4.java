/*
 * Passes R.string.scpnq4 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCPNQ4 extends QuestionFragment {

    public SCPNQ4() {
        super(R.string.scpnq4);
    }
}
