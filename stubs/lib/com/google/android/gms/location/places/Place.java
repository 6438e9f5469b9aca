// Stand-in for Google Play services places (com.google.android.gms.location.places): not served on
// Maven Central. A place picked by the user.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getAddress();

    LatLng getLatLng();
}
