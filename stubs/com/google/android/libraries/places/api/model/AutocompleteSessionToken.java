// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the queries of one search into a session. */
public final class AutocompleteSessionToken {
  private final String value;

  private AutocompleteSessionToken(String value) {
    this.value = value;
  }

  public static AutocompleteSessionToken newInstance() {
    return new AutocompleteSessionToken(UUID.randomUUID().toString());
  }

  @Override
  public String toString() {
    return value;
  }
}
