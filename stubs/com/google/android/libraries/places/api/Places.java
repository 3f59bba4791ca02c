// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The SDK's entry point: it keeps the API key it was initialized with and makes clients. The
 * clients answer each request with a failed task, as the places service can't be reached.
 */
public final class Places {
  private static String apiKey;

  private Places() {}

  public static synchronized boolean isInitialized() {
    return apiKey != null;
  }

  public static synchronized void initialize(Context context, String key) {
    if (key == null || key.isEmpty()) {
      throw new IllegalArgumentException("Places must be initialized with an API key");
    }
    apiKey = key;
  }

  public static PlacesClient createClient(Context context) {
    if (!isInitialized()) {
      throw new IllegalStateException("Places must be initialized first");
    }
    return new UnreachableClient();
  }

  private static final class UnreachableClient implements PlacesClient {
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
      return Tasks.forException(new IllegalStateException("network_error: places service not available"));
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
        FindAutocompletePredictionsRequest request) {
      return Tasks.forException(new IllegalStateException("network_error: places service not available"));
    }
  }
}
