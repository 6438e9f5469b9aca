// Stand-in for SmartLocation (io.nlopez.smartlocation): served (3.2.4), but its default provider
// is built on Play services location (play-services-location, whose common classes would clash
// with the Play services stand-in, and which needs the Play services app). The stand-in reads
// fixes from the platform LocationManager.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
