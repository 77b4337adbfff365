/*
 * Passes R.string.scdbq7 to QuestionFragment as the question it displays.
 */
package com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments;

import com.lantarel.aeon.R;

public class SCDBQ7 extends QuestionFragment {

    public SCDBQ7() {
        super(R.string.scdbq7);
    }
}
