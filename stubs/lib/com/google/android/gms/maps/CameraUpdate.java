// Stand-in for Google Play services maps (com.google.android.gms.maps): play-services-maps is
// served only from 17.0.0 (AndroidX) and needs the Play services app to render. The map draws
// nothing; it keeps what the app adds to it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move that fits bounds into an area, worked out on the Web Mercator projection. */
public final class CameraUpdate {
    /** Width of the world at zoom 0, in dp. */
    private static final double TILE_SIZE = 256.0;

    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int width, int height, int padding) {
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition positionFor(float density, float minZoom, float maxZoom) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double south = mercatorY(sw.latitude);
        double north = mercatorY(ne.latitude);
        double centerLatitude = Math.toDegrees(2 * Math.atan(Math.exp((south + north) / 2)) - Math.PI / 2);
        LatLng center = new LatLng(centerLatitude, (sw.longitude + ne.longitude) / 2);

        double spanX = (ne.longitude - sw.longitude) / 360.0;
        double spanY = (north - south) / (2 * Math.PI);
        double zoomX = zoomToFit((width - 2.0 * padding) / density, spanX);
        double zoomY = zoomToFit((height - 2.0 * padding) / density, spanY);
        double zoom = Math.max(minZoom, Math.min(maxZoom, Math.min(zoomX, zoomY)));
        return new CameraPosition(center, (float) zoom);
    }

    private static double zoomToFit(double available, double span) {
        if (available <= 0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (span <= 0) {
            return Double.POSITIVE_INFINITY;
        }
        return Math.log(available / (TILE_SIZE * span)) / Math.log(2);
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }
}
