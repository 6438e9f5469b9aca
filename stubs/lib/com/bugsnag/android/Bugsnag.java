// Stand-in for Bugsnag (com.bugsnag.android): served (4.x), but every call throws until
// Bugsnag.init (checked under Robolectric), and once set up it sends sessions and reports to
// sessions.bugsnag.com / notify.bugsnag.com, which this workplace does not reach. The stand-in
// keeps the metadata tabs that later error reports would carry.
package com.bugsnag.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Bugsnag {
    private static final Map<String, Map<String, Object>> metaData = new LinkedHashMap<>();

    private Bugsnag() {
    }

    public static void addToTab(String tab, String key, Object value) {
        synchronized (metaData) {
            Map<String, Object> entries = metaData.get(tab);
            if (entries == null) {
                entries = new LinkedHashMap<>();
                metaData.put(tab, entries);
            }
            entries.put(key, value);
        }
    }
}
