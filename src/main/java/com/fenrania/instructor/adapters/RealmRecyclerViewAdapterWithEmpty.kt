/*
 * A Realm recycler adapter that reports through haveData whether it has rows. It reports false for
 * null or empty data on update and true whenever a row is bound, so subclasses that override
 * binding must call super.
 */
package com.fenrania.instructor.adapters

import android.support.v7.widget.RecyclerView
import io.realm.OrderedRealmCollection
import io.realm.RealmModel
import io.realm.RealmRecyclerViewAdapter

abstract class RealmRecyclerViewAdapterWithEmpty<T : RealmModel?, S : RecyclerView.ViewHolder>(
        private val haveData: (Boolean) -> Unit,
        data: OrderedRealmCollection<T>?,
        autoUpdate: Boolean) : RealmRecyclerViewAdapter<T, S>(data, autoUpdate) {

    override fun updateData(data: OrderedRealmCollection<T>?) {
        haveData((data != null) && !data.isEmpty())
        super.updateData(data)
    }

    override fun onBindViewHolder(holder: S, position: Int) {
        haveData(true)
    }
}
