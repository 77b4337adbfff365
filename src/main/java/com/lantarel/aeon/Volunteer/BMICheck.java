/*
 * Two-step form that reads weight and then height as whole numbers, swapping question fragments in
 * one container and advancing a progress bar. It then opens VitalsCheck with the same patientId.
 * Each Next click parses the text field, stores the value in BMIAnswers, replaces the fragment and
 * moves the step counter. Input that does not parse leaves the step unchanged.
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
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.BMIQ1;
import com.lantarel.aeon.Volunteer.SymptomsCheckQuestionFragments.BMIQ2;
import com.gc.materialdesign.views.ButtonRectangle;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

public class BMICheck extends AppCompatActivity {
    ButtonRectangle btnNext;

    MaterialEditText etAnswers;
    ProgressBar progressBar;
    /**
     * counter is the step about to be answered (1 weight, 2 height, 3 done). progress starts at 56
     * and gains 12 per accepted answer, reaching 68 and then 80.
     */
    int counter = 1, progress = 56;
    String patientId;

    /**
     * Holds the answers in entry order, weight at index 0 and height at index 1.
     */
    ArrayList<Integer> BMIAnswers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmicheck);

        btnNext = findViewById(R.id.btnNext);
        etAnswers = findViewById(R.id.etAnswerBMI);
        progressBar = findViewById(R.id.progressBar4);

        patientId = getIntent().getStringExtra("patientId");

        progressBar.setProgress(progress);
        etAnswers.setHint("Weight");

        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction ft=fragmentManager.beginTransaction();
        // The first question fragment is shown before any click, so step 1 has something to
        // display.
        ft.replace(R.id.bmi_question_area,new BMIQ1());
        ft.commit();

        btnNext.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager=getSupportFragmentManager();
                FragmentTransaction ft=fragmentManager.beginTransaction();
                // Becomes true only when an answer was accepted, so the counter and progress move
                // only then.
                boolean flag = false;
                if(counter == 1){
                    int weight = 0;
                    try {
                        // Empty or non-integer text such as "65.5" throws NumberFormatException,
                        // which shows a toast and returns before the transaction is committed.
                        weight = Integer.parseInt(etAnswers.getText().toString());
                        etAnswers.setText("");
                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), "Input a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BMIAnswers.add(weight);
                    ft.replace(R.id.bmi_question_area,new BMIQ2());
                    flag = true;
                    etAnswers.setHint("Height");

                } else if(counter == 2){
                    int height = 0;
                    try {
                        height = Integer.parseInt(etAnswers.getText().toString());
                        etAnswers.setText("");
                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), "Input a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BMIAnswers.add(height);
                    // Height also uses BMIQ2, so the question area does not change visibly at this
                    // step.
                    ft.replace(R.id.bmi_question_area,new BMIQ2());
                    flag = true;
                }
                if(flag){
                    counter++;
                    progress = progress + 12;
                    progressBar.setProgress(progress);
                }
                // Committed after either branch, so a replace queued for an accepted answer takes
                // effect before any navigation.
                ft.commit();

                // Checked after the increment, so it fires on the click that accepts the height.
                // finish() removes this screen from the back stack.
                if(counter == 3) {
                    Intent i = new Intent(BMICheck.this, VitalsCheck.class);
                    i.putExtra("patientId", patientId);
                    startActivity(i);
                    finish();
                }
            }
        });
    }
}
