// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** The area between a south-west and a north-east corner. */
public final class RectangularBounds {
  private final LatLng southwest;
  private final LatLng northeast;

  private RectangularBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
    return new RectangularBounds(southwest, northeast);
  }

  public LatLng getSouthwest() {
    return southwest;
  }

  public LatLng getNortheast() {
    return northeast;
  }
}
