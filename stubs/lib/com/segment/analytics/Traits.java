// Stand-in for Segment analytics-android (com.segment.analytics): served (4.x), but as the app
// needs it it must have a write key and INTERNET permission (checked under Robolectric: with()
// throws without them) and then sends every event to api.segment.io, which this workplace does
// not reach. The stand-in keeps who the user is and writes each event to the log.
package com.segment.analytics;

import java.util.LinkedHashMap;

/** What is known about a user. */
public class Traits extends LinkedHashMap<String, Object> {
    public Traits putFirstName(String firstName) {
        put("firstName", firstName);
        return this;
    }

    public Traits putLastName(String lastName) {
        put("lastName", lastName);
        return this;
    }

    public Traits putEmail(String email) {
        put("email", email);
        return this;
    }
}
