/*
 * Robolectric tests of the home screen against the sample data that Sample supplies. They cover
 * the volunteer's header, the assigned-patient count including the empty case, the count of
 * deliveries dated today, and the patient list with its tap-through to details. Each test starts
 * VolunteerMain through Sample.start with a volunteer id and reads views by id.
 */
package com.lantarel.aeon;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lantarel.aeon.Controller.DatabaseController;
import com.lantarel.aeon.Model.Deliveries;
import com.lantarel.aeon.Volunteer.Fragments.PatientDetailFragment;
import com.lantarel.aeon.Volunteer.VolunteerMain;
import com.google.firebase.database.DatabaseReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void showsTheVolunteersNameAddressAndPhoto() throws Exception {
        VolunteerMain main = Sample.start(Sample.VOLUNTEER);

        assertEquals("Maria Santos", Sample.text(main, R.id.volunteer_name));
        assertEquals("12 Rizal Street, Barangay San Isidro, Quezon City", Sample.text(main, R.id.volunteer_assigned));
        final ImageView photo = main.findViewById(R.id.volunteer_image);
        // The photo is loaded asynchronously, so the test polls until the view has a drawable
        // instead of checking at once.
        Sample.waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void countsTheAssignedPatientsAndZeroForNone() {
        assertEquals("2", Sample.text(Sample.start(Sample.VOLUNTEER), R.id.tvTotal));

        // vol-leo is a sample volunteer with no assigned patients, so both the count and the
        // adapter must report zero.
        VolunteerMain withoutPatients = Sample.start("vol-leo");
        assertEquals("0", Sample.text(withoutPatients, R.id.tvTotal));
        RecyclerView rows = withoutPatients.findViewById(R.id.home_patient_recyclerviews);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void countsOnlyTheDeliveriesDatedToday() {
        // Reads the current count first, so whatever deliveries already exist for today do not
        // matter; only the difference is checked.
        int before = Integer.parseInt(Sample.text(Sample.start(Sample.VOLUNTEER), R.id.tvDelivered));
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
        DatabaseReference deliveries = new DatabaseController().getAeonDelivery();
        deliveries.push().setValue(new Deliveries(today, "pat-ana", Sample.VOLUNTEER, "08:00"));
        // Same volunteer and patient but a past date, so it must not raise the count: the expected
        // rise is 1, not 2.
        deliveries.push().setValue(new Deliveries("01/01/2020", "pat-ana", Sample.VOLUNTEER, "08:00"));

        // A fresh start, so the count is worked out again with both new records in place.
        VolunteerMain main = Sample.start(Sample.VOLUNTEER);

        assertEquals(String.valueOf(before + 1), Sample.text(main, R.id.tvDelivered));
    }

    @Test
    public void listsTheAssignedPatientsAndATapOpensTheirDetails() {
        VolunteerMain main = Sample.start(Sample.VOLUNTEER);
        RecyclerView rows = main.findViewById(R.id.home_patient_recyclerviews);
        assertEquals(Arrays.asList("Juan Dela Cruz", "Ana Reyes"), Sample.rows(rows, R.id.patient_name));

        // Row index 1 is Ana Reyes, following the order asserted above; settle lets the fragment
        // replace run.
        rows.getChildAt(1).performClick();
        Sample.settle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.screen_area);
        assertEquals(PatientDetailFragment.class, shown.getClass());
        assertEquals("pat-ana", shown.getArguments().getString("patientId"));
        // patient_name now finds the details screen's view, since the home fragment has been
        // replaced.
        assertEquals("Ana Reyes", Sample.text(main, R.id.patient_name));
    }
}
