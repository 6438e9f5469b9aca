// Stand-in for Mixpanel (com.mixpanel.android.mpmetrics): served (5.x), but getInstance starts
// workers that send to api.mixpanel.com / decide.mixpanel.com, which this workplace does not
// reach, and its push handling needs GCM (play-services-gcm is not served). The stand-in keeps
// one instance per project token and who the People profile is, and writes changes to the log.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MixpanelAPI {
    private static final String TAG = "MixpanelAPI";
    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    /** The People profile of the user. */
    public interface People {
        void identify(String distinctId);

        void initPushHandling(String senderId);
    }

    private final String token;
    private final People people = new People() {
        private String distinctId;

        @Override
        public synchronized void identify(String distinctId) {
            this.distinctId = distinctId;
            Log.i(TAG, token + ": people identified as " + distinctId);
        }

        @Override
        public synchronized void initPushHandling(String senderId) {
            Log.i(TAG, token + ": push for " + distinctId + " from sender " + senderId);
        }
    };

    private MixpanelAPI(String token) {
        this.token = token;
    }

    public static MixpanelAPI getInstance(Context context, String token) {
        synchronized (instances) {
            MixpanelAPI instance = instances.get(token);
            if (instance == null) {
                instance = new MixpanelAPI(token);
                instances.put(token, instance);
            }
            return instance;
        }
    }

    public People getPeople() {
        return people;
    }
}
