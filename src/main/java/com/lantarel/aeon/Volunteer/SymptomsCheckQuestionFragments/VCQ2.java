/*
 * Passes R.string.vcq2 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class VCQ2 extends QuestionFragment {

    public VCQ2() {
        super(R.string.vcq2);
    }
}
