/*
 * Backs the settings screen's three notification switches (email, SMS, push), seeded from stored
 * preferences. Each switch's change handler sends the full current set of preferences to the
 * repository and stores the returned user locally. The subscriptions collect in
 * compositeDisposable, which is cleared when the view model is disposed.
 */
package com.fenrania.instructor.settings

import android.databinding.Bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.delegates.observable.doOnNext
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.NotificationPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SettingsViewModel(repository: Repository,
                        notificationPreferences: NotificationPreferences?) : ObservableViewModel() {

    val compositeDisposable = CompositeDisposable()

    @get:Bindable
    var emailToggle by bindable(notificationPreferences?.email ?: true).doOnNext {
        repository.updateNotificationPreferences(createNotificationPreferences())
                .subscribe { user ->
                    repository.insertOrUpdate(user)
                }.addTo(compositeDisposable)
    }

    @get:Bindable
    var smsToggle by bindable(notificationPreferences?.sms ?: true).doOnNext {
        repository.updateNotificationPreferences(createNotificationPreferences())
                .subscribe { user ->
                    repository.insertOrUpdate(user)
                }.addTo(compositeDisposable)
    }

    @get:Bindable
    var notificationsToggle by bindable(notificationPreferences?.push ?: true).doOnNext {
        repository.updateNotificationPreferences(createNotificationPreferences())
                .subscribe { user ->
                    repository.insertOrUpdate(user)
                }.addTo(compositeDisposable)
    }

    /**
     * Reads all three toggles, so a change to one still sends every setting; the argument order is
     * sms, email, push.
     */
    internal fun createNotificationPreferences(): NotificationPreferences {
        return NotificationPreferences(smsToggle, emailToggle, notificationsToggle)
    }

    override fun onDisposed() {
        super.onDisposed()

        // clear() disposes any pending update requests but leaves the container reusable.
        compositeDisposable.clear()
    }
}
