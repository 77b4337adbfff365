package com.lantarel.aeon.Helper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.lantarel.aeon.Controller.DatabaseController;
import com.lantarel.aeon.Model.Deliveries;
import com.lantarel.aeon.Model.LoggedIn;
import com.lantarel.aeon.Volunteer.VolunteerMain;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records a delivery once the patient is verified, then returns to a fresh home screen with the
 * screens above it cleared.
 */
public class DeliveryRecorder {

    public static void record(Activity activity, String patientId) {
        Date now = new Date();
        // MM/dd/yyyy is the form that the home screen counts as today's.
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(now);
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now);
        String uid = LoggedIn.getInstance().uid;

        new DatabaseController().getAeonDelivery().push().setValue(new Deliveries(date, patientId, uid, time));
        Toast.makeText(activity.getApplicationContext(), "Delivery recorded", Toast.LENGTH_SHORT).show();

        Intent i = new Intent(activity, VolunteerMain.class);
        i.putExtra("uid", uid);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
    }
}
