// Stand-in for Google Play services places (com.google.android.gms.location.places.ui): not served
// on Maven Central; the picker screen is part of the Play services app. IntentBuilder builds the
// Intent that opens it; its result Intent carries the picked place as the extras
// "place_address" (String) and "place_lat_lng" (LatLng, Parcelable), read back by getPlace.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlacePicker {
    static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    static final String EXTRA_BOUNDS_SOUTHWEST = "bounds_southwest";
    static final String EXTRA_BOUNDS_NORTHEAST = "bounds_northeast";
    static final String EXTRA_ADDRESS = "place_address";
    static final String EXTRA_LAT_LNG = "place_lat_lng";

    public static class IntentBuilder {
        private final Intent intent = new Intent(ACTION_PICK_PLACE).setPackage("com.google.android.gms");

        public IntentBuilder setLatLngBounds(LatLngBounds bounds) {
            intent.putExtra(EXTRA_BOUNDS_SOUTHWEST, bounds.southwest);
            intent.putExtra(EXTRA_BOUNDS_NORTHEAST, bounds.northeast);
            return this;
        }

        public Intent build(Activity activity) {
            return new Intent(intent);
        }
    }

    /** The place in a picker result, or null if the result holds none. */
    public static Place getPlace(Context context, Intent intent) {
        final LatLng latLng = intent.getParcelableExtra(EXTRA_LAT_LNG);
        final String address = intent.getStringExtra(EXTRA_ADDRESS);
        if (latLng == null) {
            return null;
        }
        return new Place() {
            @Override
            public CharSequence getAddress() {
                return address;
            }

            @Override
            public LatLng getLatLng() {
                return latLng;
            }
        };
    }
}
