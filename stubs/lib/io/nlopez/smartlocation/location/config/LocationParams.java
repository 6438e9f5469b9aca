// Stand-in for SmartLocation (io.nlopez.smartlocation): served (3.2.4), but its default provider
// is built on Play services location (play-services-location, whose common classes would clash
// with the Play services stand-in, and which needs the Play services app). The stand-in reads
// fixes from the platform LocationManager.
package io.nlopez.smartlocation.location.config;

/** How often and how precisely fixes are wanted. */
public final class LocationParams {
    private final LocationAccuracy accuracy;
    private final float distance;
    private final long interval;

    private LocationParams(LocationAccuracy accuracy, float distance, long interval) {
        this.accuracy = accuracy;
        this.distance = distance;
        this.interval = interval;
    }

    public LocationAccuracy getAccuracy() {
        return accuracy;
    }

    /** Least movement between fixes, in metres. */
    public float getDistance() {
        return distance;
    }

    /** Least time between fixes, in milliseconds. */
    public long getInterval() {
        return interval;
    }

    public static final class Builder {
        private LocationAccuracy accuracy = LocationAccuracy.MEDIUM;
        private float distance = 150f;
        private long interval = 2500L;

        public Builder setAccuracy(LocationAccuracy accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setDistance(float distance) {
            this.distance = distance;
            return this;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public LocationParams build() {
            return new LocationParams(accuracy, distance, interval);
        }
    }
}
