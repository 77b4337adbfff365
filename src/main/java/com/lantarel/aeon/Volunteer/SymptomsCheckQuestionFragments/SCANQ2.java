/*
 * Passes R.string.scanq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCANQ2 extends QuestionFragment {

    public SCANQ2() {
        super(R.string.scanq2);
    }
}
