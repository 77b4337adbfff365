/*
 * Takes the patient id from the launching intent and, on a button press, checks the typed PIN
 * against the stored one. An empty entry is turned away before any database read. Otherwise the
 * patient record is read once, and the comparison runs in that read's callback. A match hands over
 * to DeliveryRecorder, which writes the record and leaves this screen; a mismatch shows only a
 * toast, so the volunteer can try again.
 */
package com.lantarel.aeon.Volunteer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.lantarel.aeon.Controller.DatabaseController;
import com.lantarel.aeon.Helper.DeliveryRecorder;
import com.lantarel.aeon.Model.Patients;
import com.lantarel.aeon.R;
import com.gc.materialdesign.views.ButtonRectangle;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The patient confirms the delivery with their PIN; only the right PIN records it.
 */
public class PinVerify extends AppCompatActivity {

    private MaterialEditText etPin;
    private ButtonRectangle btnVerify;
    private String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_verify);

        etPin = findViewById(R.id.etPin);
        btnVerify = findViewById(R.id.btnVerify);
        patientId = getIntent().getStringExtra("patientId");

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyPin(etPin.getText().toString());
            }
        });
    }

    private void verifyPin(final String pin) {
        if (pin.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Enter the patient's PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        // The read is keyed on patientId, so the launcher must put it in the "patientId" extra.
        new DatabaseController().getAeonPatient().child(patientId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Patients patient = dataSnapshot.getValue(Patients.class);
                // pin is on the left, so a record with no stored PIN compares false instead of
                // throwing; a missing patient record still makes patient null here.
                if (pin.equals(patient.getPin())) {
                    DeliveryRecorder.record(PinVerify.this, patientId);
                } else {
                    Toast.makeText(getApplicationContext(), "Incorrect PIN", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
