/*
 * Passes R.string.vcq1 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class VCQ1 extends QuestionFragment {

    public VCQ1() {
        super(R.string.vcq1);
    }
}
