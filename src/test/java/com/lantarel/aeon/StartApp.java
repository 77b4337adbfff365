package com.lantarel.aeon;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lantarel.aeon.Volunteer.VolunteerMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's part under Robolectric, run by the README's start command: starts VolunteerMain on
 * the sample database with the sample volunteer's uid and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        VolunteerMain main = Sample.start(Sample.VOLUNTEER);

        System.out.println("Volunteer:       " + Sample.text(main, R.id.volunteer_name));
        System.out.println("Address:         " + Sample.text(main, R.id.volunteer_assigned));
        System.out.println("Patients:        " + Sample.text(main, R.id.tvTotal));
        System.out.println("Delivered today: " + Sample.text(main, R.id.tvDelivered));
        RecyclerView rows = main.findViewById(R.id.home_patient_recyclerviews);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.patient_name)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.patient_address)).getText());
        }
    }
}
