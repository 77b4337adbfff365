package com.lantarel.aeon.Controller;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The app's nodes of the realtime database: volunteers keyed by uid, patients keyed by their id, and
 * the delivery records.
 */
public class DatabaseController {

    private FirebaseDatabase database = FirebaseDatabase.getInstance();

    public DatabaseReference getAeon() {
        return database.getReference("aeon");
    }

    public DatabaseReference getAeonPatient() {
        return database.getReference("aeon-patient");
    }

    public DatabaseReference getAeonDelivery() {
        return database.getReference("aeon-delivery");
    }
}
