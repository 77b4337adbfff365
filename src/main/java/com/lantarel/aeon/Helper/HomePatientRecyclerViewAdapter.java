/*
 * Binds assigned patients to home-screen rows and turns a tap on a row into a swap of the details
 * fragment. Each bind sets the name from first and last name and the address from the nested
 * Address, then loads the photo with Picasso. The click listener captures that position's patient,
 * so the tap carries its id in the fragment's "patientId" argument. The context must be a
 * FragmentActivity whose layout holds screen_area, since the tap casts it and replaces that
 * container.
 */
package com.lantarel.aeon.Helper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarel.aeon.Model.Patients;
import com.lantarel.aeon.R;
import com.lantarel.aeon.Volunteer.Fragments.PatientDetailFragment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * A row per assigned patient: photo, name and address. A tap shows the patient's details in the
 * hosting activity's screen_area.
 */
public class HomePatientRecyclerViewAdapter extends RecyclerView.Adapter<HomePatientRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<Patients> patientsList;

    public HomePatientRecyclerViewAdapter(Context context, List<Patients> patientsList) {
        this.context = context;
        this.patientsList = patientsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_patient, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below captures this row's patient; a recycled holder gets a
        // new listener on its next bind.
        final Patients patient = patientsList.get(position);

        // String concatenation turns a missing name part into the text "null".
        holder.patient_name.setText(patient.getFirstName() + " " + patient.getLastName());
        holder.patient_address.setText(patient.getAddress().getFullAddress());
        Picasso.get().load(patient.getImage()).into(holder.patient_image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", patient.getPatientId());
                PatientDetailFragment patientDetailFragment = new PatientDetailFragment();
                patientDetailFragment.setArguments(bundle);

                // replace without addToBackStack, so the home fragment is dropped rather than kept
                // beneath the details.
                FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.screen_area, patientDetailFragment);
                ft.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return patientsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView patient_image;
        TextView patient_name, patient_address;

        public ViewHolder(View itemView) {
            super(itemView);
            patient_image = itemView.findViewById(R.id.patient_image);
            patient_name = itemView.findViewById(R.id.patient_name);
            patient_address = itemView.findViewById(R.id.patient_address);
        }
    }
}
