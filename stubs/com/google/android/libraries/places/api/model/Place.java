// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** A place the service knows: its name, id, address parts, position and types. */
public abstract class Place {
  public abstract String getName();

  public abstract String getId();

  public abstract AddressComponents getAddressComponents();

  public abstract LatLng getLatLng();

  public abstract List<Type> getTypes();

  /** The fields a fetch may ask for. */
  public enum Field {
    NAME, ID, ADDRESS_COMPONENTS, LAT_LNG, TYPES
  }

  /** The kinds of place; only businesses are told apart from addresses. */
  public enum Type {
    ESTABLISHMENT
  }
}
