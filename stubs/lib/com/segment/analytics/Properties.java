// Stand-in for Segment analytics-android (com.segment.analytics): served (4.x), but as the app
// needs it it must have a write key and INTERNET permission (checked under Robolectric: with()
// throws without them) and then sends every event to api.segment.io, which this workplace does
// not reach. The stand-in keeps who the user is and writes each event to the log.
package com.segment.analytics;

import java.util.LinkedHashMap;

/** The properties of an event. */
public class Properties extends LinkedHashMap<String, Object> {
    public Properties putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
