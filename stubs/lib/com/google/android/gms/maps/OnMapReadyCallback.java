// Stand-in for Google Play services maps (com.google.android.gms.maps): play-services-maps is
// served only from 17.0.0 (AndroidX) and needs the Play services app to render. The map draws
// nothing; it keeps what the app adds to it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
