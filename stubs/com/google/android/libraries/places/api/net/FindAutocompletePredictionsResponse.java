// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

/** The predictions of one autocomplete query. */
public abstract class FindAutocompletePredictionsResponse {
  public abstract List<AutocompletePrediction> getAutocompletePredictions();
}
