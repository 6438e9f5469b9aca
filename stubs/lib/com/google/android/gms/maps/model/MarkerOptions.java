// Stand-in for Google Play services maps (com.google.android.gms.maps): play-services-maps is
// served only from 17.0.0 (AndroidX) and needs the Play services app to render. The map draws
// nothing; it keeps what the app adds to it.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
