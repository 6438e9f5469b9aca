package com.fenrania.stubserver;

/**
 * Starts the three replacement servers on this machine and points the app's settings at them.
 * The settings are the system properties Api, ApiSerializeNulls, LocationEmitter and
 * ContentfulApiHelper read in place of their own servers.
 */
public final class StubServers {
    public static final String API_URL = "fenrania.api.url";
    public static final String TRACKING_URL = "fenrania.tracking.url";
    public static final String CONTENTFUL_URL = "fenrania.contentful.url";

    public final ApiServer api = new ApiServer();
    public final TrackingServer tracking = new TrackingServer(api);
    public final ContentfulServer contentful = new ContentfulServer();

    public static StubServers start() {
        StubServers servers = new StubServers();
        System.setProperty(API_URL, servers.api.url());
        System.setProperty(TRACKING_URL, servers.tracking.url());
        System.setProperty(CONTENTFUL_URL, servers.contentful.url());
        return servers;
    }

    public void stop() {
        api.stop();
        tracking.stop();
        contentful.stop();
        System.clearProperty(API_URL);
        System.clearProperty(TRACKING_URL);
        System.clearProperty(CONTENTFUL_URL);
    }
}
