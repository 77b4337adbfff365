package com.lantarel.aeon;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lantarel.aeon.Volunteer.VolunteerMain;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on the sample database as the launcher would, and lets its main looper run.
 */
public final class Sample {

    public static final String DATABASE = "src/test/resources/sample-database.json";
    public static final String VOLUNTEER = "vol-maria";

    private Sample() {
    }

    /**
     * Points the database stand-in at the sample. Robolectric creates none of the manifest's
     * providers, so this creates Picasso's, as Android does at the app's start. Each test starts
     * without Picasso's singleton: an earlier test's load that Robolectric's reset of the loopers
     * cut off would stay in flight, and later loads of that image would wait on it for ever.
     */
    private static void prepare() {
        System.setProperty("firebase.database.file", DATABASE);
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lantarel.aeon.com.squareup.picasso");
    }

    /** VolunteerMain started with the uid extra, its home screen filled. */
    public static VolunteerMain start(String uid) {
        prepare();
        return show(VolunteerMain.class, new Intent(RuntimeEnvironment.getApplication(), VolunteerMain.class).putExtra("uid", uid));
    }

    /** A screen of the app opened for the patient, as the screen before it opens it. */
    public static <T extends Activity> T open(Class<T> screen, String patientId) {
        prepare();
        return show(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("patientId", patientId));
    }

    /** The activity that from started last, created and shown from that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return show(expected, intent);
    }

    /** The screen created and shown from the intent, with what it posted run. */
    private static <T extends Activity> T show(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of view id in each row of the list, as its adapter binds them. */
    public static List<String> rows(RecyclerView list, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return rows;
    }

    /** Runs what is posted to the main looper: database callbacks, fragment transactions, layout. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Settles until the condition holds, as Picasso loads images on threads of its own. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue("still waiting after 5 s", condition.getAsBoolean());
    }
}
