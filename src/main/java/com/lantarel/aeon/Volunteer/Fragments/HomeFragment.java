/*
 * Builds the logged-in volunteer's home screen: name, address and photo, the number of assigned
 * patients, the number of deliveries dated today, and a list of the assigned patients. Every value
 * comes from a one-shot Firebase read started by the inner controller, whose callbacks write
 * straight into this fragment's views and into the shared patientsList. onCreate creates the list
 * and starts the patient read. onCreateView then binds the views, starts the count and profile
 * reads and attaches an adapter over that same list. All volunteer reads are keyed by the uid held
 * in LoggedIn.
 */
package com.lantarel.aeon.Volunteer.Fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarel.aeon.Controller.DatabaseController;
import com.lantarel.aeon.Helper.HomePatientRecyclerViewAdapter;
import com.lantarel.aeon.Model.Deliveries;
import com.lantarel.aeon.Model.LoggedIn;
import com.lantarel.aeon.Model.Patients;
import com.lantarel.aeon.Model.Volunteers;
import com.lantarel.aeon.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends Fragment {

    private CircleImageView volunteer_image;
    /**
     * tv4 and tv5 only receive a typeface; tvTotal and tvDelivered receive the counts written by
     * the controller callbacks.
     */
    TextView volunteer_name, volunteer_assigned,tvTotal,tvDelivered,tv4,tv5;
    private RecyclerView recyclerView;
    /**
     * Shared by the adapters and the listPatients callbacks; it is created in onCreate so those
     * callbacks have a list to append to.
     */
    private List<Patients> patientsList;

    LoggedIn loggedIn = LoggedIn.getInstance();

    View v;

    /**
     * The field initialiser gives onCreate a controller to call before onCreateView exists to
     * replace it.
     */
    HomeFragmentController homeFragmentController = new HomeFragmentController();

    public HomeFragment(){}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_home, container,false);

        volunteer_name = v.findViewById(R.id.volunteer_name);
        volunteer_assigned = v.findViewById(R.id.volunteer_assigned);
        volunteer_image = v.findViewById(R.id.volunteer_image);


        tv4 = v.findViewById(R.id.textview4);
        tv5 = v.findViewById(R.id.textview5);
        tvTotal = v.findViewById(R.id.tvTotal);
        tvDelivered = v.findViewById(R.id.tvDelivered);


        // Replacing the instance leaves earlier reads running, since their callbacks reach this
        // fragment's fields through the enclosing instance, not through the controller.
        homeFragmentController = new HomeFragmentController();

        // Both reads are asynchronous, so the counts appear only after their callbacks fire, after
        // onCreateView has returned.
        homeFragmentController.displayTotalPatients();
        homeFragmentController.displayTotalDeliveries();



        // The fonts are loaded from the activity's assets; getActivity() is attached while
        // onCreateView runs.
        Typeface myanmarText = Typeface.createFromAsset(getActivity().getAssets(), "fonts/myanmartext.ttf");
        Typeface myanmarTextB = Typeface.createFromAsset(getActivity().getAssets(), "fonts/mmrtextb.ttf");


        volunteer_name.setTypeface(myanmarTextB);
        volunteer_assigned.setTypeface(myanmarText);

        tv4.setTypeface(myanmarTextB);
        tv5.setTypeface(myanmarTextB);


        recyclerView = v.findViewById(R.id.home_patient_recyclerviews);

        // The list may still be empty here; patients appear as listPatients appends them and
        // installs new adapters.
        HomePatientRecyclerViewAdapter homePatientRecyclerViewAdapter =
                new HomePatientRecyclerViewAdapter(getContext(), patientsList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(homePatientRecyclerViewAdapter);

        homeFragmentController.displayProfileVolunteer();

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before listPatients runs, because each patient callback appends to
        // it.
        patientsList = new ArrayList<>();
        homeFragmentController.listPatients();
    }

    /**
     * An inner (non-static) class, so its callbacks read and write the fragment's views and lists
     * directly.
     */
    private class HomeFragmentController{

        DatabaseController db = new DatabaseController();

        public void listPatients(){

            // Two-stage load: one read of the volunteer node, then one single read per assigned
            // patient id. For example, three ids lead to three reads, the list grows to three
            // entries, and the adapter is replaced three times, in the order the callbacks arrive.
            db.getAeon().child(loggedIn.uid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Volunteers volunteer = dataSnapshot.getValue(Volunteers.class);

                    // A volunteer with no assigned patients issues no patient reads, so the list
                    // stays empty.
                    if(volunteer.getAssignedPatients() != null){
                        for(String patientId : volunteer.getAssignedPatients()){

                            db.getAeonPatient().child(patientId).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    Patients patient = dataSnapshot.getValue(Patients.class);
                                    // Each callback appends one entry, so an id listed twice
                                    // yields two entries.
                                    patientsList.add(patient);

                                    // Instead of notifying the existing adapter, a new adapter
                                    // over the grown list is installed.
                                    HomePatientRecyclerViewAdapter homePatientRecyclerViewAdapter =
                                            new HomePatientRecyclerViewAdapter(getContext(), patientsList);

                                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    recyclerView.setAdapter(homePatientRecyclerViewAdapter);
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                }
                            });
                        }
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }

        public void displayTotalDeliveries(){
            db.getAeonDelivery().addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Today in MM/dd/yyyy under the default locale; a delivery counts only if its
                    // stored date string is exactly equal to this.
                    String date = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
                    // Every child under the delivery node is checked, whatever its volunteer or
                    // patient.
                    int count = 0;
                    for(DataSnapshot ds : dataSnapshot.getChildren()){
                        Deliveries d = ds.getValue(Deliveries.class);

                        if(d.getDate().equals(date)){
                            count++;
                        }
                    }

                    // Appending "" turns the int into a String; setText(int) would treat the
                    // number as a resource id.
                    tvDelivered.setText(count+"");
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }

        public void displayTotalPatients(){
            db.getAeon().child(loggedIn.uid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // The count is the number of assigned ids, found by iterating them; it is 0
                    // when the volunteer has none.
                    int count = 0;
                    Volunteers volunteer = dataSnapshot.getValue(Volunteers.class);
                    if(volunteer.getAssignedPatients() != null){
                        for(String s : volunteer.getAssignedPatients()){
                            count++;
                        }
                    }
                    tvTotal.setText(count+"");
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }

        public void displayProfileVolunteer(){
            db.getAeon().child(loggedIn.uid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // First and last name are joined with one space; Picasso loads the image
                    // asynchronously into the circular view.
                    Volunteers volunteer = dataSnapshot.getValue(Volunteers.class);

                    volunteer_name.setText(volunteer.getFirstName() +" "+volunteer.getLastName());
                    volunteer_assigned.setText(volunteer.getAddress().getFullAddress());
                    Picasso.get().load(volunteer.getImage()).into(volunteer_image);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }
}
