// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

/** One autocomplete query: its text, the area it leans to, a type and country filter, a session. */
public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final RectangularBounds locationBias;
  private final TypeFilter typeFilter;
  private final String country;
  private final AutocompleteSessionToken sessionToken;

  private FindAutocompletePredictionsRequest(Builder builder) {
    this.query = builder.query;
    this.locationBias = builder.locationBias;
    this.typeFilter = builder.typeFilter;
    this.country = builder.country;
    this.sessionToken = builder.sessionToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  public RectangularBounds getLocationBias() {
    return locationBias;
  }

  public TypeFilter getTypeFilter() {
    return typeFilter;
  }

  public String getCountry() {
    return country;
  }

  public AutocompleteSessionToken getSessionToken() {
    return sessionToken;
  }

  public static final class Builder {
    private String query;
    private RectangularBounds locationBias;
    private TypeFilter typeFilter;
    private String country;
    private AutocompleteSessionToken sessionToken;

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setLocationBias(RectangularBounds locationBias) {
      this.locationBias = locationBias;
      return this;
    }

    public Builder setTypeFilter(TypeFilter typeFilter) {
      this.typeFilter = typeFilter;
      return this;
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
      this.sessionToken = sessionToken;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(this);
    }
  }
}
