// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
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

  /** The kinds of place: businesses, and the kinds of address the app's lists let through. */
  public enum Type {
    ESTABLISHMENT, GEOCODE, ROUTE, STREET_ADDRESS
  }
}
