/*
 * Passes R.string.scanq3 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCANQ3 extends QuestionFragment {

    public SCANQ3() {
        super(R.string.scanq3);
    }
}
