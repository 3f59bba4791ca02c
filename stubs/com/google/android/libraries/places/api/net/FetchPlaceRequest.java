// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

/** Asks for the given fields of one place. */
public final class FetchPlaceRequest {
  private final String placeId;
  private final List<Place.Field> placeFields;

  private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
    this.placeId = placeId;
    this.placeFields = placeFields;
  }

  public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
    return new FetchPlaceRequest(placeId, new ArrayList<>(placeFields));
  }

  public String getPlaceId() {
    return placeId;
  }

  public List<Place.Field> getPlaceFields() {
    return placeFields;
  }
}
