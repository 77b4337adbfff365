/*
 * Collects two numeric vitals readings, blood pressure and then glucose, through a single text
 * field and a Next button, then opens ChooseVerification with the patient id. The counter decides
 * which reading a tap stores and which hint and question fragment are shown. The progress bar
 * starts at 80 and grows by 10 for each stored reading.
 */
package com.lantarel.aeon.Volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lantarel.aeon.R;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.VCQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.VCQ2;
import com.gc.materialdesign.views.ButtonRectangle;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

public class VitalsCheck extends AppCompatActivity {

    /**
     * 1 while asking for blood pressure and 2 for glucose; reaching 3 ends the activity.
     */
    int counter = 1;
    String patientId;

    ButtonRectangle btnNext;
    MaterialEditText etAnswersVital;

    ProgressBar progressBar;
    /**
     * Gains 10 per accepted reading, so the bar shows 90 after blood pressure and 100 after
     * glucose.
     */
    int progress=80;

    /**
     * Answers in question order. Index 0 is blood pressure and index 1 is glucose. Unparseable
     * input is not stored.
     */
    ArrayList <Double> VCAnswers = new ArrayList<Double>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vitals_check);

        btnNext = findViewById(R.id.btnNext);
        etAnswersVital = findViewById(R.id.etAnswerVitals);

        progressBar = findViewById(R.id.progressBar4);

        patientId = getIntent().getStringExtra("patientId");

        progressBar.setProgress(progress);

        // Hint and fragment start on the first question; the click handler switches both when the
        // counter moves to 2.
        etAnswersVital.setHint("Blood Pressure Reading");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.replace(R.id.vitals_question_area, new VCQ1());
        ft.commit();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean flag = false;

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();

                // Each tap reads the field. A value that parses is recorded and moves on; one that
                // does not only toasts, and the same question stays.
                if(counter==1){
                    double bloodpressure = 0.0;
                    try{
                        // parseDouble trims surrounding whitespace but throws on an empty field,
                        // so an empty tap only toasts and keeps the question.
                        bloodpressure = Double.parseDouble(etAnswersVital.getText().toString());
                        // Cleared only after a good parse, so an invalid entry stays in the field
                        // for the user to correct.
                        etAnswersVital.setText("");
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Invalid input!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Added only when parsing succeeded, so the list gets exactly one entry per
                    // step.
                    VCAnswers.add(bloodpressure);
                    ft.replace(R.id.vitals_question_area, new VCQ2());
                    flag = true;
                    // Committed inside the branch, before the hint switches to the glucose prompt.
                    ft.commit();
                    etAnswersVital.setHint("Glucose Meter Reading");
                }
                else if(counter==2){
                    double glucosereading = 0.0;
                    try{
                        glucosereading = Double.parseDouble(etAnswersVital.getText().toString());
                        etAnswersVital.setText("");
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Invalid input!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    VCAnswers.add(glucosereading);
                    ft.replace(R.id.vitals_question_area, new VCQ2());
                    flag = true;
                }

                // Every tap at counter 1 or 2 that records a value sets flag, so each one advances
                // counter and progress.
                if(flag){
                    counter++;
                    progress+=10;
                    progressBar.setProgress(progress);
                }

                // Checked after the increment, so the hand-off happens on the same tap that stores
                // the glucose reading, with the patient id forwarded unchanged.
                if(counter==3){
                            Intent i = new Intent(VitalsCheck.this, ChooseVerification.class);
                            i.putExtra("patientId",patientId);
                            startActivity(i);
                            finish();
                }
            }
        });
    }
}
