// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place a fetch found. */
public abstract class FetchPlaceResponse {
  public abstract Place getPlace();
}
