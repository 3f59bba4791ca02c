// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.model;

import java.util.List;

/** One part of an address (street, number, city...), named by its types. */
public abstract class AddressComponent {
  public abstract String getName();

  public abstract String getShortName();

  public abstract List<String> getTypes();
}
