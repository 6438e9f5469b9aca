/*
 * Identifies a user to Segment and Mixpanel, tracks an optional Segment event, and then sets up
 * Mixpanel push handling for that user.
 */
package com.fenrania.instructor.utils

import android.content.Context
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.User
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Traits

class MixPanelAnalytics(private val mixpanelInstance: MixpanelAPI,
                        private val context: Context): MixPanelTracker {

  override fun setMixPanelIdenty(user: User, mixPanelEvent: String?) {
      // Send Segment Identify
      Analytics.with(context)
          .identify(user.id, Traits()
              .putFirstName(user.firstName)
              .putLastName(user.lastName)
              .putEmail(user.email), null)
      // Send Segment Tracking
      if (mixPanelEvent?.isNotEmpty() == true) {
        // A null event name and an empty one both skip tracking, because the safe call yields null
        // and null is not equal to true.
        Analytics.with(context).track(mixPanelEvent)
      }
      // Identify the user in Mixpanel People and register for push notifications
      val people = mixpanelInstance.people
      people.identify(user.id)
      // The sender id is read from string resources, and push setup runs again on every call.
      people.initPushHandling(context.getString(R.string.intercom_gcm_sender_id))
  }
}
