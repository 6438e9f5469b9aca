/*
 * Lists payments grouped into month sections, with a date header row above each month. The month
 * grouping lives in dateHolderList and is rebuilt from values whenever a full data-set change is
 * notified. Section counts and item counts are read from dateHolderList. Header rows and payment
 * rows use two data-binding layouts, told apart by view type. Each bound payment row gets a fresh
 * PaymentRowViewModel, which is registered as an observer of the supplied Lifecycle so it follows
 * the screen's lifecycle.
 */
package com.fenrania.instructor.adapters;

import android.arch.lifecycle.Lifecycle;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.fenrania.instructor.databinding.PaymentDateRowBinding;
import com.fenrania.instructor.databinding.PaymentRowBinding;
import com.fenrania.instructor.helpers.ActivityHelper;
import com.fenrania.instructor.repository.Repository;
import com.fenrania.instructor.repository.database.LearnerDatabase;
import com.fenrania.instructor.repository.models.Payment;
import com.fenrania.instructor.utils.ColorProvider;
import com.fenrania.utils.DateHelper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class PaymentRecyclerViewAdapter extends SectionedRecyclerViewAdapter<PaymentRecyclerViewAdapter.ViewHolder> {

    private final NumberFormat numberFormat;
    private final ColorProvider colorProvider;
    private final ActivityHelper activityHelper;
    private final Resources resources;
    private final LearnerDatabase database;

    private List<Payment> values = new ArrayList<>();
    /**
     * Only onChanged is overridden, so the month sections are rebuilt only after
     * notifyDataSetChanged. Range notifications such as notifyItemInserted leave dateHolderList
     * stale.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            dateHolderList = getData();
        }
    };
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private SimpleDateFormat dayDateFormat;
    private List<DateHolder> dateHolderList;
    private final Lifecycle lifecycle;

    public PaymentRecyclerViewAdapter(ActivityHelper activityHelper, NumberFormat numberFormat, ColorProvider colorProvider, Resources resources, Repository database, Lifecycle lifecycle) {
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dayDateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy");
        dayDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // values is still the empty list at this point, so this starts with no sections.
        dateHolderList = getData();
        this.colorProvider = colorProvider;
        this.activityHelper = activityHelper;
        this.numberFormat = numberFormat;
        this.resources = resources;
        this.database = database;
        this.lifecycle = lifecycle;
        registerAdapterDataObserver(dataObserver);
    }

    @Override
    public PaymentRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one ViewHolder that holds the binding under its base type. The
        // casts in the two bind methods rely on headers always getting the date-row binding.
        if (viewType == VIEW_TYPE_HEADER) {
            return new ViewHolder(PaymentDateRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new ViewHolder(PaymentRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public Date getCurrentMonth(int position) {
        Payment payment = getPaymentForAbsolutePosition(position);
        if (payment != null) {
            return payment.getDateAsDate();
        }
        return null;
    }

    /**
     * Walks the flattened layout in which each section's header takes one position ahead of its
     * items. For sections of sizes 2 and 1, position 0 is a header, 1 and 2 map to values[0] and
     * values[1], 3 is a header and 4 maps to values[2]. Headers and positions past the end return
     * null. The walk assumes each month's payments sit together in values, in the order the
     * sections were built.
     */
    public Payment getPaymentForAbsolutePosition(int position) {
        int absolutePosition = 0;
        int realPosition = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            for (int j = 0; j < getItemCount(i); j++) {
                absolutePosition++;
                if (absolutePosition == position) {
                    return values.get(realPosition);
                }
                realPosition++;
            }
            absolutePosition++;
        }
        return null;
    }

    @Override
    public int getSectionCount() {
        return dateHolderList.size();
    }

    @Override
    public int getItemCount(int section) {
        return dateHolderList.get(section).getTotal();
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int section) {
        ((PaymentDateRowBinding) holder.binding).setViewModel(new PaymentDateRowViewModel(dateHolderList.get(section).getFormattedDate()));
        holder.binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(PaymentRecyclerViewAdapter.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // Payments are read from values directly at the absolutePosition the sectioned adapter
        // passes in.
        PaymentRowViewModel vm = new PaymentRowViewModel(database, activityHelper, resources, numberFormat, colorProvider, values.get(absolutePosition));
        ((PaymentRowBinding) holder.binding).setViewModel(vm);
        // Every bind replaces the holder's previous view model in the lifecycle.
        if (holder.viewModel != null) {
            lifecycle.removeObserver(holder.viewModel);
        }
        holder.viewModel = vm;
        lifecycle.addObserver(vm);
        holder.binding.executePendingBindings();
    }

    /**
     * Only swaps the list. The caller must then call notifyDataSetChanged so the observer rebuilds
     * the month sections before any counts are read.
     */
    public void setValues(List<Payment> values) {
        this.values = values;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;
        private PaymentRowViewModel viewModel;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Builds one DateHolder per distinct month string in order of first appearance, so months A,
     * A, B give holders A and B, with A incremented once. Payments whose month string is empty get
     * no section.
     */
    private List<DateHolder> getData() {
        List<DateHolder> list = new ArrayList<>();

        for (Payment payment : values) {
            String date = DateHelper.getMonthAndYear(payment.getDate());
            if (!date.isEmpty()) {
                if (!list.isEmpty()) {
                    hasDate(list, date);
                } else {
                    list.add(new DateHolder(date));
                }
            }
        }
        return list;
    }

    /**
     * Increments the count of an existing holder for the same month string and returns early.
     * Otherwise it appends a new holder, so no month appears twice.
     */
    public void hasDate(List<DateHolder> list, String date) {
        for (DateHolder dateHolder : list) {
            if (dateHolder.getDate().equals(date)) {
                dateHolder.incrementTotal();
                return;
            }
        }
        list.add(new DateHolder(date));
    }
}
