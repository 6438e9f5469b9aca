/*
 * Stand-in for io.realm.RealmRecyclerViewAdapter (io.realm:android-adapters 3.x): a RecyclerView
 * adapter over managed Realm results that, with autoUpdate, redraws after each change to them.
 */
package io.realm;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final boolean hasAutoUpdates;
    private final Runnable listener;
    private Object registration;
    @Nullable
    private OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, "
                    + "for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        // Every change redraws the whole list with notifyDataSetChanged, unlike Realm's adapter,
        // which uses the change set to notify only the ranges inserted, removed or changed.
        this.listener = this::notifyDataSetChanged;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates && isDataValid()) addListener(adapterData);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates && isDataValid()) removeListener();
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    @Nullable
    public T getItem(int index) {
        return isDataValid() ? adapterData.get(index) : null;
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        if (hasAutoUpdates) {
            if (isDataValid()) removeListener();
            if (data != null) addListener(data);
        }
        this.adapterData = data;
        notifyDataSetChanged();
    }

    private void addListener(OrderedRealmCollection<T> data) {
        // Only RealmResults get a listener; Realm's adapter also listens to a managed RealmList.
        if (data instanceof RealmResults) registration = ((RealmResults<T>) data).addListener(listener);
    }

    private void removeListener() {
        if (adapterData instanceof RealmResults && registration != null) {
            ((RealmResults<T>) adapterData).removeListener(registration);
        }
        registration = null;
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
