/*
 * Interface giving an id, a timestamp, coordinates and a timestamp for a Location.
 */
package com.alvotia.core;

import android.location.Location;

public interface LocationSnapshot2 {

  String getId();

  Long getTimestamp();

  IrregularityEvent getCoordinates();

  Long timestampOf(Location location);
}
