// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place a fetch found. */
public abstract class FetchPlaceResponse {
  public abstract Place getPlace();
}
