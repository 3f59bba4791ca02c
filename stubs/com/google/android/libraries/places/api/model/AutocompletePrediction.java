// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served): autocomplete asks the server the app is pointed at (app.server.url); other lookups fail as the places service can't be reached.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import java.util.List;

/** One suggestion for a typed query; the texts mark the matched part with the given style. */
public abstract class AutocompletePrediction {
  public abstract SpannableString getFullText(CharacterStyle matchStyle);

  public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

  public abstract SpannableString getSecondaryText(CharacterStyle matchStyle);

  public abstract String getPlaceId();

  public abstract List<Place.Type> getPlaceTypes();
}
