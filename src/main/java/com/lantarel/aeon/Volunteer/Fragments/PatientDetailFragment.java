/*
 * Shows one patient to the logged-in volunteer: name, address and photo, a horizontal list of
 * prescribed medicines, the deliveries this volunteer has made to this patient, and a button that
 * opens SurveyConsent. The patient id comes from the "patientId" argument and is read in both
 * onCreate and onCreateView. onCreate creates the medicine and delivery lists and starts their
 * reads. onCreateView binds the views, attaches adapters over those same lists and starts the
 * detail read. Callbacks append to the shared lists and install fresh adapters. onResume redirects
 * Back to a new HomeFragment.
 */
package com.lantarel.aeon.Volunteer.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarel.aeon.Controller.DatabaseController;
import com.lantarel.aeon.Helper.DeliveryRecyclerViewAdapter;
import com.lantarel.aeon.Helper.MedicineRecyclerViewAdapter;
import com.lantarel.aeon.Model.Deliveries;
import com.lantarel.aeon.Model.LoggedIn;
import com.lantarel.aeon.Model.MedicinePrescription;
import com.lantarel.aeon.Model.Patients;
import com.lantarel.aeon.Model.Prescriptions;
import com.lantarel.aeon.R;
import com.lantarel.aeon.Volunteer.SurveyConsent;
import com.gc.materialdesign.views.ButtonRectangle;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PatientDetailFragment extends Fragment {

    private CircleImageView patient_image;
    TextView patient_name, patient_address;
    private ButtonRectangle btnConfirm;

    private RecyclerView medRecyclerView, deliveryRecyclerView;
    /**
     * Shared between the adapters set up in onCreateView and the controller callbacks that append
     * to them; both lists are created in onCreate.
     */
    private List<MedicinePrescription> medicinesList;
    private List<Deliveries> deliveriesList;

    /**
     * Stays null when the fragment has no arguments; every read and the survey intent use it.
     */
    private String patientId;

    View v;

    LoggedIn loggedIn = LoggedIn.getInstance();

    /**
     * The initialiser supplies the controller used in onCreate; onCreateView replaces it with a
     * new instance.
     */
    PatientDetailFragmentController patientDetailFragmentController = new PatientDetailFragmentController();
    public PatientDetailFragment(){}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_patient_details, container,false);

        //receive patient id
        Bundle bundle = getArguments();
        patientDetailFragmentController = new PatientDetailFragmentController();

        if(bundle != null){
            // When arguments exist, the "patientId" key must be present, since toString() is
            // called on the value directly.
            patientId = bundle.get("patientId").toString();

        }

        patient_image = v.findViewById(R.id.patient_image);
        patient_address = v.findViewById(R.id.patient_address);
        patient_name = v.findViewById(R.id.patient_name);

        // Runs after patientId is set above, because the read is keyed by it.
        patientDetailFragmentController.displayPatientDetails(patientId);

        // The adapters wrap the lists created in onCreate, so entries the callbacks add later go
        // into these same lists.
        setMedicineRecyclerView();
        setDeliveryHistoryRecyclerView();

        btnConfirm = v.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the patient id on to SurveyConsent under the same key.
                Intent i = new Intent(getContext(), SurveyConsent.class);
                i.putExtra("patientId", patientId);
                startActivity(i);
            }
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        medicinesList = new ArrayList<>();

        //receive patient id
        Bundle bundle = getArguments();
        // onCreate runs before onCreateView, so it reads the id itself; the medicine read below
        // needs it.
        if(bundle != null){
            patientId = bundle.get("patientId").toString();

        }

        // Each list is created before the read that fills it: medicinesList above this call,
        // deliveriesList just below.
        patientDetailFragmentController.displayMedicineList(patientId);
        deliveriesList = new ArrayList<>();

        patientDetailFragmentController.displayDeliveryHistoryList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView() returns null until onCreateView has returned a view, so the key handler is
        // only installed once one exists.
        if (getView() != null) {

            // The root view only receives key events through OnKeyListener if it can take focus in
            // touch mode and actually holds focus.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Acting only on ACTION_UP makes one press trigger one replace; the
                    // ACTION_DOWN event falls through and returns false.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            // Back swaps a new HomeFragment into screen_area rather than popping a
                            // back stack; returning true consumes the event so the activity's own
                            // Back handling does not also run.
                            ft.replace(R.id.screen_area, new HomeFragment());
                            ft.commit();

                            return true;
                        }
                    }
                    // Any other key or action is left for normal handling.
                    return false;
                }
            });
        }
    }

    /**
     * Medicines scroll horizontally, unlike the vertical delivery list.
     */
    public void setMedicineRecyclerView(){

        medRecyclerView = v.findViewById(R.id.medicine_recyclerviews);

        MedicineRecyclerViewAdapter medicineRecyclerViewAdapter
                = new MedicineRecyclerViewAdapter(getContext(), medicinesList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        medRecyclerView.setLayoutManager(layoutManager);
        medRecyclerView.setAdapter(medicineRecyclerViewAdapter);
    }

    public void setDeliveryHistoryRecyclerView(){
        deliveryRecyclerView = v.findViewById(R.id.delivery_history_recyclerviews);

        DeliveryRecyclerViewAdapter deliveryRecyclerViewAdapter =
                new DeliveryRecyclerViewAdapter(getContext(), deliveriesList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        deliveryRecyclerView.setLayoutManager(layoutManager);
        deliveryRecyclerView.setAdapter(deliveryRecyclerViewAdapter);
    }

    private class PatientDetailFragmentController{

        DatabaseController db = new DatabaseController();

        /**
         * Reads every delivery once and keeps those whose volunteer equals the logged-in uid and
         * whose patient equals patientId. For example, ten deliveries with two matches give a list
         * of two, and the adapter is replaced twice.
         */
        public void displayDeliveryHistoryList(){

            db.getAeonDelivery().addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    for(DataSnapshot ds : dataSnapshot.getChildren()){
                        Deliveries d = ds.getValue(Deliveries.class);
                        if(d.getVolunteer().equals(loggedIn.uid) && patientId.equals(d.getPatient())){
                            deliveriesList.add(d);

                            DeliveryRecyclerViewAdapter deliveryRecyclerViewAdapter =
                                    new DeliveryRecyclerViewAdapter(getContext(), deliveriesList);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            deliveryRecyclerView.setLayoutManager(layoutManager);
                            deliveryRecyclerView.setAdapter(deliveryRecyclerViewAdapter);
                        }
                    }


                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }

        /**
         * For each prescription, every medicine is added and then the adapter is replaced once.
         * For example, two prescriptions holding three and one medicines give a list of four after
         * two adapter swaps.
         */
        public void displayMedicineList(String p_id){
            db.getAeonPatient().child(p_id).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Patients patient = dataSnapshot.getValue(Patients.class);
                    for(Prescriptions p : patient.getPrescription()){
                        for(MedicinePrescription mp : p.getMedicine()){
                            medicinesList.add(mp);
                        }
                        MedicineRecyclerViewAdapter medicineRecyclerViewAdapter
                                = new MedicineRecyclerViewAdapter(getContext(), medicinesList);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

                        medRecyclerView.setLayoutManager(layoutManager);
                        medRecyclerView.setAdapter(medicineRecyclerViewAdapter);
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }

        /**
         * A separate one-shot read of the same patient node as displayMedicineList; the name is
         * joined with a space and Picasso fills the photo asynchronously.
         */
        public void displayPatientDetails(String p_id){
            db.getAeonPatient().child(p_id).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Patients patient = dataSnapshot.getValue(Patients.class);
                    patient_name.setText(patient.getFirstName() +" "+ patient.getLastName());
                    patient_address.setText(patient.getAddress().getFullAddress());
                    Picasso.get().load(patient.getImage()).into(patient_image);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }
}
