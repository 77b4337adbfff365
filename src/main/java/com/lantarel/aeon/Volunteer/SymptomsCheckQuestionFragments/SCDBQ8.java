/*
 * Passes R.string.scdbq8 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ8 extends QuestionFragment {

    public SCDBQ8() {
        super(R.string.scdbq8);
    }
}
