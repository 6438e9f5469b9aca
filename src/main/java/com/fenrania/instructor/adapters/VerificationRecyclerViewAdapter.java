/*
 * Fills a RecyclerView with verification entries, one row per list element, and reports row taps
 * to an optional listener. onCreateViewHolder inflates the row layout, and the ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then loads the image with Picasso and picks the
 * title from the item's name. It also sets the status text and colour, the date line and the
 * detail line from the item's status string. The list is held by reference, so its size at bind
 * time decides the item count.
 */
package com.fenrania.instructor.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrania.instructor.R;
import com.fenrania.instructor.repository.models.VerificationResource;
import com.fenrania.utils.DateHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link VerificationResource} and makes a call to the
 * {@link OnListInteractionListener} when an item is clicked.
 */
public class VerificationRecyclerViewAdapter extends RecyclerView.Adapter<VerificationRecyclerViewAdapter.ViewHolder> {
    private final List<VerificationResource> values;
    /**
     * May be null, in which case row clicks are ignored.
     */
    private final OnListInteractionListener listener;
    /**
     * Used during binding for Picasso, the theme and resource lookups.
     */
    private Context context;

    /**
     * Status values matched in onBindViewHolder. STATUS_DECLINED matches the value "rejected", and
     * any other value falls to the default branch.
     */
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_DECLINED = "rejected";
    public static final String STATUS_PENDING = "pending";

    public VerificationRecyclerViewAdapter(List<VerificationResource> items, OnListInteractionListener listener, Context context) {
        values = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.verification_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.item = values.get(position);

        // When the URL is null, any pending load is cancelled and the image view is cleared.
        if (holder.item.getUrl() != null) {
            Picasso.with(context).load(holder.item.getUrl()).into(holder.image);
        } else {
            Picasso.with(context).cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.title.setText(holder.getTitle());

        // define defaults
        String date = "";
        String statusDetail = "";

        // styles
        final TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();

        // find the default text colour and set the status detail to that
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        @ColorInt int textColor = typedValue.data;

        holder.statusDetail.setTextColor(textColor);
        holder.statusDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // check status
        switch (holder.item.getStatus()) {
            case STATUS_PENDING:
                holder.status.setText(R.string.verification_pending);
                holder.status.setTextColor(context.getResources().getColor(R.color.colorStatusPending));
                date = "Uploaded " + DateHelper.convertShortSlashDate(holder.item.getUploadDate());
                statusDetail = context.getResources().getString(R.string.verification_status_detail);
                break;
            case STATUS_APPROVED:
                holder.status.setText(R.string.verification_approved);
                holder.status.setTextColor(context.getResources().getColor(R.color.colorStatusComplete));
                date = "Expires " + DateHelper.convertShortSlashDate(holder.item.getExpiryDate());
                statusDetail = "Approved by " + holder.item.getVerifier() + " on " + DateHelper.convertShortSlashDate(holder.item.getVerifiedAt());
                break;
            case STATUS_DECLINED:
                holder.status.setText(R.string.verification_declined);
                holder.status.setTextColor(context.getResources().getColor(R.color.colorStatusCancelled));
                date = "Uploaded " + DateHelper.convertShortSlashDate(holder.item.getUploadDate());

                holder.statusDetail.setTextColor(context.getResources().getColor(R.color.colorStatusCancelled));
                holder.statusDetail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.validation_fail, 0, 0, 0);

                statusDetail = context.getString(R.string.verification_issue);
                break;
            // For an unknown status only the label and its colour change, and the date and detail
            // keep their empty defaults.
            default:
                holder.status.setText(R.string.verification_awaiting);
                holder.status.setTextColor(context.getResources().getColor(R.color.colorStatusPending));
        }

        holder.date.setText(date);
        holder.statusDetail.setText(statusDetail);

        // A new listener is set on each bind. It reads holder.item when clicked, so it reports
        // whatever item the holder holds at that moment.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Notify the listener that an item has been selected.
                    listener.onListInteraction(holder.item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public interface OnListInteractionListener {
        void onListInteraction(VerificationResource item);
    }

    /**
     * ButterKnife fills the annotated fields in the constructor. item is assigned in
     * onBindViewHolder before getTitle is called.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.statusDetail)
        TextView statusDetail;

        public VerificationResource item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            this.view = view;

        }

        /**
         * Maps the item's name to a display title: "profile" gives "Profile Photo", "licence"
         * gives "Driving Licence" and "badge" gives "Adi Badge". Any other name gives an empty
         * string.
         */
        public String getTitle() {
            String title = "";
            switch (item.getName()) {
                case "profile":
                    title = "Profile Photo";
                    break;
                case "licence":
                    title = "Driving Licence";
                    break;
                case "badge":
                    title = "Adi Badge";
                    break;
            }
            return title;
        }
    }
}
