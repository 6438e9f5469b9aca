/*
 * Lists test centres with name, address and distance, and lets the user pick at most one by
 * tapping a row. A tap flips the row's disabled toggle and clears the previously selected centre,
 * both its toggle and its model flag. It then writes the new state to the tapped centre's model
 * and reports the chosen centre, or null when unselected, to the listener. lastChecked and
 * lastCheckedPos carry the current selection between taps and are also refreshed during binding
 * from each item's isSelected flag.
 */
package com.fenrania.instructor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrania.instructor.R;
import com.fenrania.instructor.repository.models.TestCentre;

import java.util.List;
import java.util.Locale;

public class TestLocationRecyclerViewAdapter extends RecyclerView.Adapter<TestLocationRecyclerViewAdapter.ViewHolder> {

    private OnAdapterInteractionListener listener;
    private List<TestCentre> values;
    /**
     * The toggle view and adapter position of the current selection. A tap uses them to uncheck
     * the old row, and a null toggle means nothing is selected.
     */
    private ToggleButton lastChecked = null;
    private int lastCheckedPos = 0;

    public TestLocationRecyclerViewAdapter(List<TestCentre> centreList, OnAdapterInteractionListener listener) {
        values = centreList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_location_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.item = values.get(position);
        holder.locationName.setText(holder.item.getName());
        holder.locationAddress.setText(holder.item.getAddress());
        // The English locale fixes the decimal point, so a distance of 2.34 shows as "2.3 mi"
        // whatever the device locale.
        holder.locationDistance.setText(String.format(Locale.ENGLISH, "%.1f mi", holder.item.getDist()));

        if (position == 0 && values.get(0).isSelected() && holder.toggle.isChecked()) {
            lastChecked = holder.toggle;
            lastCheckedPos = 0;
        }

        // Binding a selected item records it as the current selection, so a later tap on another
        // row can uncheck it even after scrolling.
        if (holder.item.isSelected()) {
            lastChecked = holder.toggle;
            lastCheckedPos = holder.getAdapterPosition();
        }
        holder.toggle.setChecked(holder.item.isSelected());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.toggle.toggle();

                // Only one centre can be selected: uncheck the previous one
                if (holder.toggle.isChecked()) {
                    if (lastChecked != null) {
                        if (lastChecked != holder.toggle) {
                            lastChecked.setChecked(false);
                        }
                        // The old model flag is cleared even when the same row is tapped again.
                        // The write after this block sets the tapped row's flag to its new state.
                        values.get(lastCheckedPos).setSelected(false);
                    }

                    lastChecked = holder.toggle;
                    lastCheckedPos = holder.getAdapterPosition();
                    listener.onItemSelected(holder.item);
                } else {
                    lastChecked = null;
                    listener.onItemSelected(null);
                }
                // Stores the toggle's final state on the model at the holder's current position,
                // so rebinding this row shows the same state.
                values.get(holder.getAdapterPosition()).setSelected(holder.toggle.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TestCentre item;
        View view;
        @BindView(R.id.test_location_row)
        LinearLayout testLocationRow;
        @BindView(R.id.locationName)
        TextView locationName;
        @BindView(R.id.locationAddress)
        TextView locationAddress;
        @BindView(R.id.locationDistance)
        TextView locationDistance;
        @BindView(R.id.toggle)
        ToggleButton toggle;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
            // The toggle cannot take taps of its own. Row clicks are the only path that changes
            // it, which keeps the single-selection bookkeeping in the click listener.
            toggle.setEnabled(false);
            toggle.setClickable(false);
        }
    }

    public interface OnAdapterInteractionListener {
        void onItemSelected(TestCentre centre);
    }
}
