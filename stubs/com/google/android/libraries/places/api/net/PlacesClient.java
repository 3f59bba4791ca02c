// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** Looks places up by id and completes typed queries. */
public interface PlacesClient {
  Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

  Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
