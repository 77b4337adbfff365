/*
 * Steps a volunteer through 28 question fragments in a fixed order, one per swipe, and then opens
 * BMICheck with the same patient id. onCreate shows the first question and attaches a swipe
 * listener to the root layout. Each horizontal swipe reads the shared counter to pick the next
 * fragment and swaps it into the question area. It then advances the counter and the progress bar
 * together. Vertical swipes do nothing, and both horizontal directions move forward through the
 * same sequence.
 */
package com.lantarel.aeon.Volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lantarel.aeon.Helper.OnSwipeTouchListener;
import com.lantarel.aeon.R;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCANQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCANQ2;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCANQ3;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCANQ4;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ2;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ3;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ4;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ5;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ6;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ7;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCDBQ8;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCHTQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCHTQ2;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCHTQ3;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCHTQ4;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCLDQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCLDQ2;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCLDQ3;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCLDQ4;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCPNQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCPNQ2;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCPNQ3;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCPNQ4;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCQ2;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCQ3;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.SCQ4;

public class SymptomsCheck extends AppCompatActivity {

    /**
     * Root layout whose touch listener drives all navigation between questions.
     */
    RelativeLayout rl;
    /**
     * Patient id from the launching intent, passed unchanged to BMICheck; getStringExtra gives
     * null if the extra was not supplied.
     */
    String patientId;
    /**
     * 1-based position of the question on screen: 1 is SCQ1, shown by onCreate, and 28 is SCANQ4.
     * A swipe at 28 hands off to BMICheck instead of advancing.
     */
    int counter = 1;

    ProgressBar progressBar;
    /**
     * Bar value, starting at 0 and rising by 2 on each of the 27 advances from SCQ1 to SCANQ4, so
     * it ends at 54.
     */
    int progress=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_symptoms_check);

        rl = findViewById(R.id.relative_screen);

        progressBar = findViewById(R.id.progressBar4);

        // Read once here and reused by both swipe handlers when they start BMICheck.
        patientId = getIntent().getStringExtra("patientId");


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // The first question is shown directly, which is why the swipe handlers map counter 1 to
        // SCQ2 rather than to SCQ1.
        ft.replace(R.id.question_area, new SCQ1());
        ft.commit();

        // The anonymous listener reads and writes the activity's counter and progress fields, so
        // position persists from one swipe to the next for the life of this activity.
        rl.setOnTouchListener(new OnSwipeTouchListener(this) {

            // Vertical swipes are ignored; only left and right swipes move the sequence.
            public void onSwipeTop() {
            }

            // Maps the current counter to the fragment one step ahead. For example, at counter 4
            // SCQ4 is on screen, so this shows SCDBQ1, counter becomes 5 and progress rises by 2.
            public void onSwipeRight() {

                // Set only by branches that queued a fragment swap, so the counter and bar move
                // exactly once per new question and not on the final hand-off.
                boolean flag = false;

                FragmentManager fragmentManager = getSupportFragmentManager();
                // A transaction can be committed only once, so each swipe begins a fresh one.
                FragmentTransaction ft = fragmentManager.beginTransaction();

                // Counters 1 to 27 each show the next fragment; the groups run SCQ, SCDBQ, SCPNQ,
                // SCHTQ, SCLDQ and SCANQ in that order.
                if(counter==1){
                    ft.replace(R.id.question_area, new SCQ2());
                    flag = true;
                }
                else if(counter==2){
                    ft.replace(R.id.question_area, new SCQ3());
                    flag = true;
                }
                else if(counter==3){
                    ft.replace(R.id.question_area, new SCQ4());
                    flag = true;
                    // Sets the bar one step ahead before the flag block runs. That block then
                    // writes the same value, progress+2, so the bar ends where it would without
                    // this line. For example, with progress at 4 both writes give 6.
                    progressBar.setProgress(progress+2);
                }
                else if(counter==4){
                    ft.replace(R.id.question_area, new SCDBQ1());
                    flag = true;
                }
                else if(counter==5){
                    ft.replace(R.id.question_area, new SCDBQ2());
                    flag = true;
                }
                else if(counter==6){
                    ft.replace(R.id.question_area, new SCDBQ3());
                    flag = true;
                }
                else if(counter==7){
                    ft.replace(R.id.question_area, new SCDBQ4());
                    flag = true;
                }
                else if(counter==8){
                    ft.replace(R.id.question_area, new SCDBQ5());
                    flag = true;
                }
                else if(counter==9){
                    ft.replace(R.id.question_area, new SCDBQ6());
                    flag = true;
                }
                else if(counter==10){
                    ft.replace(R.id.question_area, new SCDBQ7());
                    flag = true;
                }
                else if(counter==11){
                    ft.replace(R.id.question_area, new SCDBQ8());
                    flag = true;
                }
                else if(counter==12){
                    ft.replace(R.id.question_area, new SCPNQ1());
                    flag = true;
                }
                else if(counter==13){
                    ft.replace(R.id.question_area, new SCPNQ2());
                    flag = true;
                }
                else if(counter==14){
                    ft.replace(R.id.question_area, new SCPNQ3());
                    flag = true;
                }
                else if(counter==15){
                    ft.replace(R.id.question_area, new SCPNQ4());
                    flag = true;
                }
                else if(counter==16){
                    ft.replace(R.id.question_area, new SCHTQ1());
                    flag = true;
                }
                else if(counter==17){
                    ft.replace(R.id.question_area, new SCHTQ2());
                    flag = true;
                }
                else if(counter==18){
                    ft.replace(R.id.question_area, new SCHTQ3());
                    flag = true;
                }
                else if(counter==19){
                    ft.replace(R.id.question_area, new SCHTQ4());
                    flag = true;
                }
                else if(counter==20){
                    ft.replace(R.id.question_area, new SCLDQ1());
                    flag = true;
                }
                else if(counter==21){
                    ft.replace(R.id.question_area, new SCLDQ2());
                    flag = true;
                }
                else if(counter==22){
                    ft.replace(R.id.question_area, new SCLDQ3());
                    flag = true;
                }
                else if(counter==23){
                    ft.replace(R.id.question_area, new SCLDQ4());
                    flag = true;
                }
                else if(counter==24){
                    ft.replace(R.id.question_area, new SCANQ1());
                    flag = true;
                }
                else if(counter==25){
                    ft.replace(R.id.question_area, new SCANQ2());
                    flag = true;
                }
                else if(counter==26){
                    ft.replace(R.id.question_area, new SCANQ3());
                    flag = true;
                }
                else if(counter==27){
                    ft.replace(R.id.question_area, new SCANQ4());
                    flag = true;
                }
                else if(counter==28){
                    // Counter 28 means the last question, SCANQ4, is already shown, so this swipe
                    // leaves for BMICheck with the same patient id.
                    Intent i = new Intent(SymptomsCheck.this, BMICheck.class);
                    i.putExtra("patientId",patientId);
                    startActivity(i);
                    // finish removes this activity, so Back from BMICheck does not return to the
                    // questions.
                    finish();
                }

                // Skipped at counter 28 and for any value outside 1 to 28, so neither the counter
                // nor the bar moves then.
                if(flag){
                    counter++;
                    progress+=2;
                    progressBar.setProgress(progress);
                }

                // Runs on every swipe; when no branch queued a replace, the transaction has no
                // operations.
                ft.commit();
            }


            // Matches onSwipeRight branch for branch, so a left swipe also advances. Any change to
            // the sequence must be made in both methods to keep the two directions in step.
            public void onSwipeLeft() {

                boolean flag = false;

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();

                if(counter==1){
                    ft.replace(R.id.question_area, new SCQ2());
                    flag = true;
                }
                else if(counter==2){
                    ft.replace(R.id.question_area, new SCQ3());
                    flag = true;
                }
                else if(counter==3){
                    ft.replace(R.id.question_area, new SCQ4());
                    flag = true;
                    // Same early bar write as in the right-swipe handler, overwritten with the
                    // same value by the flag block.
                    progressBar.setProgress(progress+2);
                }
                else if(counter==4){
                    ft.replace(R.id.question_area, new SCDBQ1());
                    flag = true;
                }
                else if(counter==5){
                    ft.replace(R.id.question_area, new SCDBQ2());
                    flag = true;
                }
                else if(counter==6){
                    ft.replace(R.id.question_area, new SCDBQ3());
                    flag = true;
                }
                else if(counter==7){
                    ft.replace(R.id.question_area, new SCDBQ4());
                    flag = true;
                }
                else if(counter==8){
                    ft.replace(R.id.question_area, new SCDBQ5());
                    flag = true;
                }
                else if(counter==9){
                    ft.replace(R.id.question_area, new SCDBQ6());
                    flag = true;
                }
                else if(counter==10){
                    ft.replace(R.id.question_area, new SCDBQ7());
                    flag = true;
                }
                else if(counter==11){
                    ft.replace(R.id.question_area, new SCDBQ8());
                    flag = true;
                }
                else if(counter==12){
                    ft.replace(R.id.question_area, new SCPNQ1());
                    flag = true;
                }
                else if(counter==13){
                    ft.replace(R.id.question_area, new SCPNQ2());
                    flag = true;
                }
                else if(counter==14){
                    ft.replace(R.id.question_area, new SCPNQ3());
                    flag = true;
                }
                else if(counter==15){
                    ft.replace(R.id.question_area, new SCPNQ4());
                    flag = true;
                }
                else if(counter==16){
                    ft.replace(R.id.question_area, new SCHTQ1());
                    flag = true;
                }
                else if(counter==17){
                    ft.replace(R.id.question_area, new SCHTQ2());
                    flag = true;
                }
                else if(counter==18){
                    ft.replace(R.id.question_area, new SCHTQ3());
                    flag = true;
                }
                else if(counter==19){
                    ft.replace(R.id.question_area, new SCHTQ4());
                    flag = true;
                }
                else if(counter==20){
                    ft.replace(R.id.question_area, new SCLDQ1());
                    flag = true;
                }
                else if(counter==21){
                    ft.replace(R.id.question_area, new SCLDQ2());
                    flag = true;
                }
                else if(counter==22){
                    ft.replace(R.id.question_area, new SCLDQ3());
                    flag = true;
                }
                else if(counter==23){
                    ft.replace(R.id.question_area, new SCLDQ4());
                    flag = true;
                }
                else if(counter==24){
                    ft.replace(R.id.question_area, new SCANQ1());
                    flag = true;
                }
                else if(counter==25){
                    ft.replace(R.id.question_area, new SCANQ2());
                    flag = true;
                }
                else if(counter==26){
                    ft.replace(R.id.question_area, new SCANQ3());
                    flag = true;
                }
                else if(counter==27){
                    ft.replace(R.id.question_area, new SCANQ4());
                    flag = true;
                }
                else if(counter==28){
                    // Same hand-off as a right swipe at counter 28.
                    Intent i = new Intent(SymptomsCheck.this, BMICheck.class);
                    i.putExtra("patientId",patientId);
                    startActivity(i);
                    finish();
                }

                if(flag){
                    counter++;
                    progress+=2;
                    progressBar.setProgress(progress);
                }

                ft.commit();
            }
            // Ignored, like onSwipeTop.
            public void onSwipeBottom() {
            }

        });
    }
}
