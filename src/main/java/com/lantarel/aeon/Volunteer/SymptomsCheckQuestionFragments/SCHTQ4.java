/*
 * Passes R.string.schtq4 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCHTQ4 extends QuestionFragment {

    public SCHTQ4() {
        super(R.string.schtq4);
    }
}
