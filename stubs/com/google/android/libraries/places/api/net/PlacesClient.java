// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** Looks places up by id and completes typed queries. */
public interface PlacesClient {
  Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

  Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
