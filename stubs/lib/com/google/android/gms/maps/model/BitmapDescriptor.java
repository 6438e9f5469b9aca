// Stand-in for Google Play services maps (com.google.android.gms.maps): play-services-maps is
// served only from 17.0.0 (AndroidX) and needs the Play services app to render. The map draws
// nothing; it keeps what the app adds to it.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** The image of a marker. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
