// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's entry point: it keeps the API key it was initialized with and makes clients.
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

  /**
   * Answers autocomplete queries from the server the app's base URLs are pointed at (the setting
   * "app.server.url"), which serves the Places web service's autocomplete answer at
   * /maps/api/place/autocomplete/json; without that setting, and for place fetches, the service
   * can't be reached.
   */
  private static final class UnreachableClient implements PlacesClient {
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
      return Tasks.forException(new IllegalStateException("network_error: places service not available"));
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
        FindAutocompletePredictionsRequest request) {
      String server = System.getProperty("app.server.url");
      if (server == null || server.isEmpty()) {
        return Tasks.forException(new IllegalStateException("network_error: places service not available"));
      }
      try {
        String url = server.replaceAll("/+$", "") + "/maps/api/place/autocomplete/json?input="
            + URLEncoder.encode(request.getQuery(), "UTF-8")
            + (request.getCountry() != null ? "&components=country:" + request.getCountry().toLowerCase(Locale.US) : "")
            + (request.getTypeFilter() != null ? "&types=" + request.getTypeFilter().name().toLowerCase(Locale.US) : "")
            + "&key=" + URLEncoder.encode(apiKey, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
          JSONArray predictions = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray("predictions");
          List<AutocompletePrediction> found = new ArrayList<>();
          for (int i = 0; predictions != null && i < predictions.length(); i++) {
            found.add(new Prediction(predictions.getJSONObject(i)));
          }
          return Tasks.forResult(new FindAutocompletePredictionsResponse() {
            @Override
            public List<AutocompletePrediction> getAutocompletePredictions() {
              return found;
            }
          });
        } finally {
          connection.disconnect();
        }
      } catch (IOException | JSONException e) {
        return Tasks.forException(new IllegalStateException("network_error: " + e.getMessage(), e));
      }
    }
  }

  /** A prediction of the web service: its description, main and secondary texts, place id and types. */
  private static final class Prediction extends AutocompletePrediction {
    private final JSONObject json;

    Prediction(JSONObject json) {
      this.json = json;
    }

    @Override
    public SpannableString getFullText(CharacterStyle matchStyle) {
      return new SpannableString(json.optString("description"));
    }

    @Override
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
      JSONObject texts = json.optJSONObject("structured_formatting");
      return new SpannableString(texts != null ? texts.optString("main_text") : json.optString("description"));
    }

    @Override
    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
      JSONObject texts = json.optJSONObject("structured_formatting");
      return new SpannableString(texts != null ? texts.optString("secondary_text") : "");
    }

    @Override
    public String getPlaceId() {
      return json.optString("place_id", null);
    }

    @Override
    public List<Place.Type> getPlaceTypes() {
      List<Place.Type> types = new ArrayList<>();
      JSONArray names = json.optJSONArray("types");
      for (int i = 0; names != null && i < names.length(); i++) {
        for (Place.Type type : Place.Type.values()) {
          if (type.name().equalsIgnoreCase(names.optString(i))) types.add(type);
        }
      }
      return types;
    }
  }
}
