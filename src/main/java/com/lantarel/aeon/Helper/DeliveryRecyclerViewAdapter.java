/*
 * Binds a list of delivery records to RecyclerView rows that show each record's date and time.
 * RecyclerView calls onCreateViewHolder to inflate item_delivery once per row it needs,
 * getItemCount to size the list, and onBindViewHolder to fill a holder from the list entry at its
 * position.
 */
package com.lantarel.aeon.Helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarel.aeon.Model.Deliveries;
import com.lantarel.aeon.R;

import java.util.List;

/**
 * A row per delivery: its date and time.
 */
public class DeliveryRecyclerViewAdapter extends RecyclerView.Adapter<DeliveryRecyclerViewAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy, so later changes to it reach the rows once the adapter
     * is notified.
     */
    private List<Deliveries> deliveriesList;

    public DeliveryRecyclerViewAdapter(Context context, List<Deliveries> deliveriesList) {
        this.context = context;
        this.deliveriesList = deliveriesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_delivery, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Deliveries delivery = deliveriesList.get(position);

        holder.delivery_date.setText(delivery.getDate());
        holder.delivery_time.setText(delivery.getTime());
    }

    @Override
    public int getItemCount() {
        return deliveriesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row, so rebinding a recycled row needs no further
         * findViewById calls.
         */
        TextView delivery_date, delivery_time;

        public ViewHolder(View itemView) {
            super(itemView);
            delivery_date = itemView.findViewById(R.id.delivery_date);
            delivery_time = itemView.findViewById(R.id.delivery_time);
        }
    }
}
