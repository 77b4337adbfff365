package com.lantarel.aeon;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.lantarel.aeon.Volunteer.PinVerify;
import com.lantarel.aeon.Volunteer.Verify;
import com.lantarel.aeon.Volunteer.VolunteerMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verifying Ana Reyes (PIN 1357) records a delivery that the home screen and her history show. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /** Today's count on the home screen, and the size of Ana's delivery history, opened from her row. */
    private static int[] counts(VolunteerMain main) {
        // Integer.parseInt throws if the label holds anything but a number.
        int today = Integer.parseInt(Sample.text(main, R.id.tvDelivered));
        ((RecyclerView) main.findViewById(R.id.home_patient_recyclerviews)).getChildAt(1).performClick();
        // Clicking the row at index 1, taken as Ana's, loads her history through posted callbacks,
        // so the settle is needed before the list is read. This depends on the sample database's
        // row order and on at least two rows being laid out.
        Sample.settle();
        // The adapter's item count is used rather than the child count, so rows not laid out are
        // counted too.
        int history = ((RecyclerView) main.findViewById(R.id.delivery_history_recyclerviews)).getAdapter().getItemCount();
        return new int[] {today, history};
    }

    /**
     * Requires the toast, the verifying screen finishing, and a home screen for the sample
     * volunteer. Both counts must rise by one: for example 2 today and 3 in history before gives 3
     * and 4 after.
     */
    private static void assertOneDeliveryRecorded(int[] before, Activity verifying) {
        assertEquals("Delivery recorded", ShadowToast.getTextOfLatestToast());
        assertTrue(verifying.isFinishing());
        VolunteerMain home = Sample.next(verifying, VolunteerMain.class);
        assertEquals(Sample.VOLUNTEER, home.getIntent().getStringExtra("uid"));
        int[] after = counts(home);
        assertEquals(before[0] + 1, after[0]);
        assertEquals(before[1] + 1, after[1]);
    }

    @Test
    public void onlyThePatientsPinRecordsTheDelivery() {
        // The baseline is read before any verification, on its own home screen.
        int[] before = counts(Sample.start(Sample.VOLUNTEER));
        PinVerify pin = Sample.open(PinVerify.class, "pat-ana");
        EditText field = pin.findViewById(R.id.etPin);

        // An empty field must only prompt for the PIN.
        pin.findViewById(R.id.btnVerify).performClick();
        Sample.settle();
        assertEquals("Enter the patient's PIN", ShadowToast.getTextOfLatestToast());

        // A wrong PIN must toast, keep the screen open and start nothing.
        field.setText("4821");
        pin.findViewById(R.id.btnVerify).performClick();
        Sample.settle();
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(pin.isFinishing());
        assertNull(shadowOf(pin).getNextStartedActivity());

        field.setText("1357");
        pin.findViewById(R.id.btnVerify).performClick();
        Sample.settle();
        assertOneDeliveryRecorded(before, pin);
    }

    @Test
    public void faceVerificationShowsThePatientAndRecordsTheDelivery() throws Exception {
        int[] before = counts(Sample.start(Sample.VOLUNTEER));
        Verify verify = Sample.open(Verify.class, "pat-ana");
        assertEquals("Ana Reyes", Sample.text(verify, R.id.patient_name));
        final ImageView photo = verify.findViewById(R.id.patient_image);
        // The photo arrives through Picasso on its own threads, so it is polled rather than
        // settled once.
        Sample.waitFor(() -> photo.getDrawable() != null);

        verify.findViewById(R.id.btnVerified).performClick();
        Sample.settle();
        assertOneDeliveryRecorded(before, verify);
    }
}
