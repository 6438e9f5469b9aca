/*
 * Stand-in for io.realm.RealmBaseAdapter (io.realm:android-adapters 3.x): a ListView adapter over
 * managed Realm results that redraws after each change to them.
 */
package io.realm;

import android.support.annotation.Nullable;
import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {

    @Nullable
    protected OrderedRealmCollection<T> adapterData;
    private final Runnable listener = this::notifyDataSetChanged;
    private Object registration;

    public RealmBaseAdapter(@Nullable OrderedRealmCollection<T> data) {
        if (data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed list, "
                    + "for un-managed lists you can just use the BaseAdapter");
        }
        this.adapterData = data;
        if (isDataValid()) addListener(data);
    }

    @Override
    public int getCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    @Override
    @Nullable
    public T getItem(int position) {
        return isDataValid() ? adapterData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        if (isDataValid() && adapterData instanceof RealmResults && registration != null) {
            ((RealmResults<T>) adapterData).removeListener(registration);
        }
        if (data != null && data.isValid()) addListener(data);
        this.adapterData = data;
        notifyDataSetChanged();
    }

    private void addListener(OrderedRealmCollection<T> data) {
        // Only RealmResults get a listener, unlike Realm's adapter, which also listens to a
        // managed RealmList; RealmList here always reports itself unmanaged, so the constructor
        // refuses it anyway.
        if (data instanceof RealmResults) registration = ((RealmResults<T>) data).addListener(listener);
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
