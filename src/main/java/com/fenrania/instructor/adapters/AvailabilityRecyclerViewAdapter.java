/*
 * Shows a read-only list of weekly availability, one row per Availability item. onCreateViewHolder
 * inflates the row layout and the ViewHolder fills its fields through ButterKnife.
 * onBindViewHolder then copies the item's abbreviated day and its morning, afternoon and evening
 * flags into the row's label and three toggles.
 */
package com.fenrania.instructor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrania.instructor.R;
import com.fenrania.instructor.repository.models.Availability;

import java.util.List;

public class AvailabilityRecyclerViewAdapter extends RecyclerView.Adapter<AvailabilityRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private List<Availability> mValues;

    /**
     * The list is kept by reference rather than copied, so the caller owns it and must notify the
     * adapter after changing it.
     */
    public AvailabilityRecyclerViewAdapter(List<Availability> items, Context context) {
        mValues = items;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_availability, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.item = mValues.get(position);
        // Keeps the first three characters of the capitalised day, so "Monday" shows as "Mon". A
        // day string shorter than three characters would throw here.
        holder.day.setText(holder.item.getDayCapitalized().substring(0, 3));
        holder.morning.setChecked(holder.item.getAvailability().isMorning());
        holder.afternoon.setChecked(holder.item.getAvailability().isAfternoon());
        holder.evening.setChecked(holder.item.getAvailability().isEvening());

        // The toggles only display the stored flags, so they are disabled every time a row is
        // bound and the user cannot change them.
        holder.morning.setEnabled(false);
        holder.afternoon.setEnabled(false);
        holder.evening.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Availability item;
        @BindView(R.id.day)
        TextView day;
        @BindView(R.id.morning)
        ToggleButton morning;
        @BindView(R.id.afternoon)
        ToggleButton afternoon;
        @BindView(R.id.evening)
        ToggleButton evening;
        @BindView(R.id.morningSurge)
        ImageView morningSurge;
        @BindView(R.id.afternoonSurge)
        ImageView afternoonSurge;
        @BindView(R.id.eveningSurge)
        ImageView eveningSurge;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from the row view. It must run in the constructor,
            // before onBindViewHolder touches any of those fields.
            ButterKnife.bind(this, view);
        }
    }
}
