// Stand-in for SmartLocation (io.nlopez.smartlocation): served (3.2.4), but its default provider
// is built on Play services location (play-services-location, whose common classes would clash
// with the Play services stand-in, and which needs the Play services app). The stand-in reads
// fixes from the platform LocationManager.
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.HashMap;
import java.util.Map;

public class SmartLocation {
    /** One location control per application, so stop() from any context ends what start() began. */
    private static final Map<Context, LocationControl> controls = new HashMap<>();

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        synchronized (controls) {
            LocationControl control = controls.get(context);
            if (control == null) {
                control = new LocationControl(context);
                controls.put(context, control);
            }
            return control;
        }
    }

    /** Location updates from the platform provider that fits the accuracy asked for. */
    public static class LocationControl {
        private final LocationManager locationManager;
        private LocationParams params = new LocationParams.Builder().build();
        private LocationListener active;

        LocationControl(Context context) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        /** Needs the location permission; updates arrive on the main thread. */
        public void start(OnLocationUpdatedListener listener) {
            stop();
            active = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationUpdated(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            locationManager.requestLocationUpdates(provider(), params.getInterval(), params.getDistance(),
                    active, Looper.getMainLooper());
        }

        public void stop() {
            if (active != null) {
                locationManager.removeUpdates(active);
                active = null;
            }
        }

        private String provider() {
            switch (params.getAccuracy()) {
                case HIGH:
                    return LocationManager.GPS_PROVIDER;
                case LOWEST:
                    return LocationManager.PASSIVE_PROVIDER;
                default:
                    return LocationManager.NETWORK_PROVIDER;
            }
        }
    }
}
