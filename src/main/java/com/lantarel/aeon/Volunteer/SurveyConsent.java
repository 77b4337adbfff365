/*
 * Consent screen that shows a survey icon and lets the user start the symptoms survey or skip
 * straight to choosing a verification method. Both choices pass the patientId from the launching
 * intent to the next screen. Click handling goes through an inner controller that starts the next
 * activity and closes this one.
 */
package com.lantarel.aeon.Volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantarel.aeon.R;
import com.gc.materialdesign.views.ButtonRectangle;
import com.squareup.picasso.Picasso;

public class SurveyConsent extends AppCompatActivity {

    private ButtonRectangle btnTakeSurvey;
    private ImageView surveyLogo;
    private TextView txtSkip;
    private String patientId;
    private SurveyConsentController surveyConsentController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_consent);

        surveyConsentController = new SurveyConsentController();

        // The extra is read once and forwarded unchanged by both choices, so the same key,
        // patientId, must reach each later screen.
        patientId = getIntent().getStringExtra("patientId");

        btnTakeSurvey = findViewById(R.id.btnTakeSurvey);
        surveyLogo = findViewById(R.id.imageView2);
        // Picasso loads the bundled drawable into the ImageView rather than the layout setting the
        // image itself.
        Picasso.get().load(R.drawable.survey_icon).into(surveyLogo);
        txtSkip = findViewById(R.id.txtSkip);

        btnTakeSurvey.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                surveyConsentController.onClickTakeSurvey(patientId);
            }
        });

        txtSkip.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                surveyConsentController.onClickSkip(patientId);
            }
        });
    }

    /**
     * Each action starts the next screen and then calls finish(), so back from there does not
     * return to this consent screen.
     */
    private class SurveyConsentController{
        public void onClickTakeSurvey(String p_id){
            // Taking the survey leads to SymptomsCheck, which begins the question flow.
            Intent i = new Intent(SurveyConsent.this, SymptomsCheck.class);
            i.putExtra("patientId", p_id);
            startActivity(i);
            finish();
        }

        public void onClickSkip(String p_id){
            // Skipping goes straight to ChooseVerification and bypasses all the survey screens.
            Intent i = new Intent(SurveyConsent.this, ChooseVerification.class);
            i.putExtra("patientId", p_id);
            startActivity(i);
            finish();
        }
    }
}
