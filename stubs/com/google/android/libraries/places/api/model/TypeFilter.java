// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): no places service is reachable, so every lookup fails.
package com.google.android.libraries.places.api.model;

/** Limits the predictions to one kind of place. */
public enum TypeFilter {
  ESTABLISHMENT
}
