/*
 * Passes R.string.scdbq3 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ3 extends QuestionFragment {

    public SCDBQ3() {
        super(R.string.scdbq3);
    }
}
