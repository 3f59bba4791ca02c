// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api.model;

import java.util.List;

/** The parts of a place's address. */
public abstract class AddressComponents {
  public abstract List<AddressComponent> asList();
}
