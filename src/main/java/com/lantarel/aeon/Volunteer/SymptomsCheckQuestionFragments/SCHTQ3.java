/*
 * Passes R.string.schtq3 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCHTQ3 extends QuestionFragment {

    public SCHTQ3() {
        super(R.string.schtq3);
    }
}
