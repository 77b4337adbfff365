/*
 * Reads the patient's record once by patient id and shows the name and photo, then lets the
 * Verified button record the delivery through DeliveryRecorder. The button is wired in onCreate
 * independently of the read, so a tap before the photo arrives still records.
 */
package com.lantarel.aeon.Volunteer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantarel.aeon.Controller.DatabaseController;
import com.lantarel.aeon.Helper.DeliveryRecorder;
import com.lantarel.aeon.Model.Patients;
import com.lantarel.aeon.R;
import com.gc.materialdesign.views.ButtonRectangle;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

/**
 * Face verification by the volunteer: no face-matching service can be had, so the volunteer compares
 * the patient with their registered photo and name, and "Verified" records the delivery.
 */
public class Verify extends AppCompatActivity {

    private ImageView patient_image;
    private TextView patient_name;
    private ButtonRectangle btnVerified;
    private String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        patient_image = findViewById(R.id.patient_image);
        patient_name = findViewById(R.id.patient_name);
        btnVerified = findViewById(R.id.btnVerified);
        // Both the lookup and the recorded delivery use this id, so the launcher must supply the
        // "patientId" extra.
        patientId = getIntent().getStringExtra("patientId");

        // A single-value read rather than a live listener, so changes to the patient while the
        // screen is open do not refresh it; a missing record yields a null patient.
        new DatabaseController().getAeonPatient().child(patientId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Patients patient = dataSnapshot.getValue(Patients.class);
                patient_name.setText(patient.getFirstName() + " " + patient.getLastName());
                // Picasso loads the image asynchronously, so the photo can appear after the name.
                Picasso.get().load(patient.getImage()).into(patient_image);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        btnVerified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records with no further check: the volunteer's tap is the whole verification.
                DeliveryRecorder.record(Verify.this, patientId);
            }
        });
    }
}
