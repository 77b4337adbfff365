/*
 * Drives the survey screens for patient pat-juan under Robolectric, opening each one through
 * Sample.open and acting on it with clicks, typed answers or synthetic swipes. After each action
 * Sample.settle runs the work the screen posted, so the assertions see the question text, the
 * progress bar, the latest toast and the next started activity as they are once callbacks have
 * run. Each step to a new screen goes through Sample.next, which asserts the started class before
 * showing it, so every test also checks that patientId is handed on unchanged.
 */
package com.lantarel.aeon;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lantarel.aeon.Volunteer.AnswerSurvey;
import com.lantarel.aeon.Volunteer.BMICheck;
import com.lantarel.aeon.Volunteer.ChooseVerification;
import com.lantarel.aeon.Volunteer.PinVerify;
import com.lantarel.aeon.Volunteer.SurveyConsent;
import com.lantarel.aeon.Volunteer.SymptomsCheck;
import com.lantarel.aeon.Volunteer.Verify;
import com.lantarel.aeon.Volunteer.VitalsCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens from the survey consent to the choice of verification, for patient pat-juan. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    /** The questions in the order that SymptomsCheck shows them. */
    private static final int[] QUESTIONS = {
            R.string.scq1, R.string.scq2, R.string.scq3, R.string.scq4,
            R.string.scdbq1, R.string.scdbq2, R.string.scdbq3, R.string.scdbq4,
            R.string.scdbq5, R.string.scdbq6, R.string.scdbq7, R.string.scdbq8,
            R.string.scpnq1, R.string.scpnq2, R.string.scpnq3, R.string.scpnq4,
            R.string.schtq1, R.string.schtq2, R.string.schtq3, R.string.schtq4,
            R.string.scldq1, R.string.scldq2, R.string.scldq3, R.string.scldq4,
            R.string.scanq1, R.string.scanq2, R.string.scanq3, R.string.scanq4};

    /**
     * Every screen here gets pat-juan as its patientId extra, as the screen before it would pass
     * it.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Sample.open(screen, "pat-juan");
    }

    private static String question(Activity activity) {
        return Sample.text(activity, R.id.question);
    }

    /**
     * Settles first so that whatever the screen posted has run before typing, then clicks Next and
     * settles again so the toast or the started activity is in place for the caller's assertions.
     */
    private static void answer(Activity activity, int field, String value) {
        Sample.settle();
        ((EditText) activity.findViewById(field)).setText(value);
        activity.findViewById(R.id.btnNext).performClick();
        Sample.settle();
    }

    /**
     * The gesture is centred on the point (160, 240), starting half the offset before it and
     * ending half after: dx 200, dy 0 goes from (60, 240) through (160, 240) to (260, 240) over
     * 100 ms, as one DOWN, MOVE, UP sequence sharing the down time t.
     */
    private static void swipe(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = 160 - dx / 2, y = 240 - dy / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        Sample.settle();
    }

    @Test
    public void consentShowsItsIconAndLeadsToTheSurveyOrPastIt() throws Exception {
        SurveyConsent consent = open(SurveyConsent.class);
        final ImageView icon = consent.findViewById(R.id.imageView2);
        // The icon arrives through Picasso on its own threads, so a single settle may not be
        // enough.
        Sample.waitFor(() -> icon.getDrawable() != null);

        consent.findViewById(R.id.btnTakeSurvey).performClick();
        assertEquals("pat-juan", Sample.next(consent, SymptomsCheck.class).getIntent().getStringExtra("patientId"));
        // Consent closes itself as it leads on, so the skip path needs a fresh screen.
        assertTrue(consent.isFinishing());

        SurveyConsent skipping = open(SurveyConsent.class);
        skipping.findViewById(R.id.txtSkip).performClick();
        assertEquals("pat-juan", Sample.next(skipping, ChooseVerification.class).getIntent().getStringExtra("patientId"));
    }

    @Test
    public void eachSideSwipeShowsTheNextQuestionThenTheBmiCheck() {
        SymptomsCheck check = open(SymptomsCheck.class);
        View screen = check.findViewById(R.id.relative_screen);
        ProgressBar progress = check.findViewById(R.id.progressBar4);
        assertEquals(check.getString(QUESTIONS[0]), question(check));

        // An upward and then a downward swipe must leave the first question and zero progress in
        // place; only sideways swipes move on.
        swipe(screen, 0, -300);
        swipe(screen, 0, 300);
        assertEquals(check.getString(QUESTIONS[0]), question(check));
        assertEquals(0, progress.getProgress());

        for (int i = 1; i < QUESTIONS.length; i++) {
            // Odd steps swipe left and even steps swipe right, and both directions must advance.
            // Progress grows by 2 per question: at i = 27, the last question, it is 54.
            swipe(screen, i % 2 == 0 ? 200 : -200, 0);
            assertEquals(check.getString(QUESTIONS[i]), question(check));
            assertEquals(2 * i, progress.getProgress());
        }
        // Nothing has been started while questions remain.
        assertNull(shadowOf(check).getNextStartedActivity());

        // One more sideways swipe past the last question leads on to BMICheck.
        swipe(screen, 200, 0);
        assertEquals("pat-juan", Sample.next(check, BMICheck.class).getIntent().getStringExtra("patientId"));
    }

    @Test
    public void bmiCheckTakesWeightThenHeightAndAsksAgainAfterANonNumber() {
        BMICheck bmi = open(BMICheck.class);
        assertEquals(bmi.getString(R.string.bmiq1), question(bmi));

        // A word instead of a number gives a toast and keeps the weight question.
        answer(bmi, R.id.etAnswerBMI, "sixty");
        assertEquals("Input a valid number", ShadowToast.getTextOfLatestToast());
        assertEquals(bmi.getString(R.string.bmiq1), question(bmi));

        answer(bmi, R.id.etAnswerBMI, "60");
        assertEquals(bmi.getString(R.string.bmiq2), question(bmi));

        // An empty height starts nothing; only the lack of a next screen is checked here.
        answer(bmi, R.id.etAnswerBMI, "");
        assertNull(shadowOf(bmi).getNextStartedActivity());

        answer(bmi, R.id.etAnswerBMI, "165");
        assertEquals("pat-juan", Sample.next(bmi, VitalsCheck.class).getIntent().getStringExtra("patientId"));
    }

    @Test
    public void vitalsCheckTakesBloodPressureThenGlucoseAndAsksAgainAfterANonNumber() {
        VitalsCheck vitals = open(VitalsCheck.class);
        assertEquals(vitals.getString(R.string.vcq1), question(vitals));

        answer(vitals, R.id.etAnswerVitals, "high");
        assertEquals("Invalid input!", ShadowToast.getTextOfLatestToast());
        assertEquals(vitals.getString(R.string.vcq1), question(vitals));

        answer(vitals, R.id.etAnswerVitals, "120");
        assertEquals(vitals.getString(R.string.vcq2), question(vitals));

        answer(vitals, R.id.etAnswerVitals, "");
        assertNull(shadowOf(vitals).getNextStartedActivity());

        answer(vitals, R.id.etAnswerVitals, "95");
        assertEquals("pat-juan", Sample.next(vitals, ChooseVerification.class).getIntent().getStringExtra("patientId"));
    }

    @Test
    public void chooseVerificationOpensPinOrFace() {
        ChooseVerification choose = open(ChooseVerification.class);

        choose.findViewById(R.id.btnChoosePin).performClick();
        // getNextStartedActivity takes each started intent in turn, so the same screen can be
        // checked for both buttons one after the other.
        assertEquals("pat-juan", Sample.next(choose, PinVerify.class).getIntent().getStringExtra("patientId"));
        choose.findViewById(R.id.btnChooseFace).performClick();
        assertEquals("pat-juan", Sample.next(choose, Verify.class).getIntent().getStringExtra("patientId"));
    }

    @Test
    public void answerSurveyShowsItsScreen() {
        AnswerSurvey survey = open(AnswerSurvey.class);
        ViewGroup content = survey.findViewById(android.R.id.content);
        // The screen's content is checked through the first child of the content view, which must
        // be a TextView showing answer_survey.
        assertEquals(survey.getString(R.string.answer_survey), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
