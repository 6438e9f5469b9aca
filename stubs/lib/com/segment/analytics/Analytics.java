// Stand-in for Segment analytics-android (com.segment.analytics): served (4.x), but as the app
// needs it it must have a write key and INTERNET permission (checked under Robolectric: with()
// throws without them) and then sends every event to api.segment.io, which this workplace does
// not reach. The stand-in keeps who the user is and writes each event to the log.
package com.segment.analytics;

import android.content.Context;
import android.util.Log;

public class Analytics {
    private static final String TAG = "Analytics";
    private static Analytics singleton;

    private String userId;
    private final Traits traits = new Traits();

    public static synchronized Analytics with(Context context) {
        if (singleton == null) {
            singleton = new Analytics();
        }
        return singleton;
    }

    /** Later events are sent as this user; the traits are merged into what is known. */
    public synchronized void identify(String userId, Traits newTraits, Options options) {
        this.userId = userId;
        if (newTraits != null) {
            traits.putAll(newTraits);
        }
        Log.i(TAG, "identify " + userId + " " + traits);
    }

    public void track(String event) {
        track(event, new Properties());
    }

    public synchronized void track(String event, Properties properties) {
        Log.i(TAG, "track \"" + event + "\" " + properties + (userId == null ? "" : " user " + userId));
    }
}
