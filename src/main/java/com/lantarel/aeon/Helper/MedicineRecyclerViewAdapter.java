/*
 * Binds prescribed medicines to list items, with the name in one text view and a counts line in
 * another. The counts line is the medicine_counts string resource formatted with quantity, unit,
 * daily dispense and days consumable.
 */
package com.lantarel.aeon.Helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarel.aeon.Model.MedicinePrescription;
import com.lantarel.aeon.R;

import java.util.List;

/**
 * An item per prescribed medicine: its name and its counts.
 */
public class MedicineRecyclerViewAdapter extends RecyclerView.Adapter<MedicineRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<MedicinePrescription> medicinesList;

    public MedicineRecyclerViewAdapter(Context context, List<MedicinePrescription> medicinesList) {
        this.context = context;
        this.medicinesList = medicinesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_medicine, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicinePrescription medicine = medicinesList.get(position);

        holder.medicine_name.setText(medicine.getName());
        // The four arguments go in this fixed order, so the placeholders in medicine_counts must
        // match them in order and type, or formatting fails.
        holder.medicine_counts.setText(context.getString(R.string.medicine_counts, medicine.getQuantity(),
                medicine.getUnit(), medicine.getDaily_dispense(), medicine.getDays_consumable()));
    }

    @Override
    public int getItemCount() {
        return medicinesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per inflated item and reused on every rebind.
         */
        TextView medicine_name, medicine_counts;

        public ViewHolder(View itemView) {
            super(itemView);
            medicine_name = itemView.findViewById(R.id.medicine_name);
            medicine_counts = itemView.findViewById(R.id.medicine_counts);
        }
    }
}
