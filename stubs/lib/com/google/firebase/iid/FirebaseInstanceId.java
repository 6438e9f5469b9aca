// Stand-in for Firebase instance id (com.google.firebase.iid): served only as AndroidX releases
// (19+) that need FirebaseApp set up from google-services values and Play services for tokens.
// The token is the one the push host last handed to the app (see FirebaseMessagingService).
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private volatile String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push token, or null while none has been issued. */
    public String getToken() {
        return token;
    }

    /** The stand-in's own: FirebaseMessagingService stores here a token the host issued. */
    public void onTokenIssued(String token) {
        this.token = token;
    }
}
