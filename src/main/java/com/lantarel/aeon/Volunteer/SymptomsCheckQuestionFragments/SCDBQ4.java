/*
 * Passes R.string.scdbq4 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ4 extends QuestionFragment {

    public SCDBQ4() {
        super(R.string.scdbq4);
    }
}
