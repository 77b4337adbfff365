/*
 * Passes R.string.schtq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCHTQ2 extends QuestionFragment {

    public SCHTQ2() {
        super(R.string.schtq2);
    }
}
