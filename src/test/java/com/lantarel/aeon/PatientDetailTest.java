/*
 * Robolectric tests of the patient details screen, each starting from a fresh VolunteerMain with
 * the first home row opened. They check the patient header, the merged medicine list and its
 * formatted counts line, and the delivery history filtered to this volunteer. They also check that
 * Back rebuilds the home screen instead of closing the activity, and that Confirm starts
 * SurveyConsent with the patient's id.
 */
package com.lantarel.aeon;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.lantarel.aeon.Volunteer.Fragments.HomeFragment;
import com.lantarel.aeon.Volunteer.SurveyConsent;
import com.lantarel.aeon.Volunteer.VolunteerMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

/** Juan Dela Cruz's details, opened from his row on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PatientDetailTest {

    private VolunteerMain main;

    @Before
    public void openTheFirstPatient() {
        main = Sample.start(Sample.VOLUNTEER);
        ((RecyclerView) main.findViewById(R.id.home_patient_recyclerviews)).getChildAt(0).performClick();
        // Runs the pending fragment replace, so every test finds the details views already in
        // place.
        Sample.settle();
    }

    @Test
    public void showsThePatientsNameAddressAndPhoto() throws Exception {
        assertEquals("Juan Dela Cruz", Sample.text(main, R.id.patient_name));
        assertEquals("45 Luna Street, Barangay San Isidro, Quezon City", Sample.text(main, R.id.patient_address));
        final ImageView photo = main.findViewById(R.id.patient_image);
        Sample.waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void listsTheMedicinesOfAllPrescriptions() {
        RecyclerView medicines = main.findViewById(R.id.medicine_recyclerviews);
        assertEquals(Arrays.asList("Metformin", "Amlodipine", "Ferrous sulfate"), Sample.rows(medicines, R.id.medicine_name));
        // Only the first item's counts line is checked; it is the medicine_counts resource filled
        // from that medicine's values.
        assertEquals("Qty 60 × 500 · 2 a day · 30 days", Sample.rows(medicines, R.id.medicine_counts).get(0));
    }

    @Test
    public void listsOnlyThisVolunteersDeliveriesToThePatient() {
        RecyclerView history = main.findViewById(R.id.delivery_history_recyclerviews);
        // A single entry: deliveries to this patient by other volunteers, and this volunteer's
        // deliveries to other patients, are both left out.
        assertEquals(Arrays.asList("11/02/2026"), Sample.rows(history, R.id.delivery_date));
        assertEquals(Arrays.asList("09:15"), Sample.rows(history, R.id.delivery_time));
    }

    @Test
    public void backShowsAFreshHomeScreen() {
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.screen_area);

        // A full down and up pair is sent, as one key press needs both to reach back handling.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Sample.settle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.screen_area);
        assertEquals(HomeFragment.class, shown.getClass());
        // assertNotSame shows that Back builds a new HomeFragment rather than restoring the old
        // one from a back stack.
        assertNotSame(before, shown);
        assertFalse(main.isFinishing());
        // The new home screen loads its data again and shows both assigned patients.
        assertEquals("2", Sample.text(main, R.id.tvTotal));
    }

    @Test
    public void confirmOpensTheSurveyConsentForThePatient() {
        main.findViewById(R.id.btnConfirm).performClick();

        // The started SurveyConsent, as Sample.next returns it, must carry this patient's id in
        // its "patientId" extra.
        assertEquals("pat-juan", Sample.next(main, SurveyConsent.class).getIntent().getStringExtra("patientId"));
    }
}
