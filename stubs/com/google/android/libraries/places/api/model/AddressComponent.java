// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api.model;

import java.util.List;

/** One part of an address (street, number, city...), named by its types. */
public abstract class AddressComponent {
  public abstract String getName();

  public abstract String getShortName();

  public abstract List<String> getTypes();
}
