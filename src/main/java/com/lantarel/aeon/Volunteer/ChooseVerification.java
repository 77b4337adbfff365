/*
 * Screen with two buttons that forward the incoming patientId to either a PIN check (PinVerify) or
 * a face check (Verify). The clicks are handed to an inner controller that builds and starts each
 * intent.
 */
package com.lantarel.aeon.Volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lantarel.aeon.R;
import com.gc.materialdesign.views.ButtonRectangle;

public class ChooseVerification extends AppCompatActivity {
    private ButtonRectangle btnChooseFace, btnChoosePin;
    private String patientId;
    private ChooseVerificationController chooseVerificationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_verification);

        // Created before the listeners are attached, because both click handlers call it.
        chooseVerificationController = new ChooseVerificationController();

        btnChooseFace = findViewById(R.id.btnChooseFace);
        btnChoosePin = findViewById(R.id.btnChoosePin);
        // Read once here and reused by both buttons, and passed on as null if the launching intent
        // had no extra.
        patientId = getIntent().getStringExtra("patientId");

        btnChoosePin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                chooseVerificationController.goToPinScreen(patientId);
            }
        });

        btnChooseFace.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                chooseVerificationController.goToFaceVerificationScreen(patientId);
            }
        });

    }

    /**
     * Inner class so it can use ChooseVerification.this as the intent context and call
     * startActivity on the enclosing activity.
     */
    private class ChooseVerificationController {
        public ChooseVerificationController() {

        }

        public void goToPinScreen(String p_id){
            Intent i = new Intent(ChooseVerification.this, PinVerify.class);
            i.putExtra("patientId", p_id);
            // finish() is not called, so pressing back on the PIN screen returns here to choose
            // again.
            startActivity(i);
        }

        public void goToFaceVerificationScreen(String p_id){
            Intent i = new Intent(ChooseVerification.this, Verify.class);
            i.putExtra("patientId", p_id);
            // Like the PIN path, this keeps the chooser on the back stack.
            startActivity(i);
        }
    }
}
