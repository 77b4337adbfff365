/*
 * Passes R.string.scanq4 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCANQ4 extends QuestionFragment {

    public SCANQ4() {
        super(R.string.scanq4);
    }
}
