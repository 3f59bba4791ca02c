/*
 * Converts a Places autocomplete prediction into the app's PlacesAutocompleteItem, flattening its
 * styled texts to plain strings and classifying it as a place or an address.
 */
package app.places2

import android.text.TextPaint
import android.text.style.CharacterStyle
import app.places.PlaceType
import app.places.PlacesAutocompleteItem
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import java.util.Locale

internal class AutocompleteMapper {
    /**
     * A style whose updateDrawState does nothing, passed to the text getters so matched spans
     * carry no visible styling.
     */
    private class PlainCharacterStyle : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {}
    }

    fun toPredictionModel(from: AutocompletePrediction): PlacesAutocompleteItem {
        val plainCharacterStyle = PlainCharacterStyle()
        // Type names are uppercased with Locale.US; a prediction tagged ESTABLISHMENT becomes
        // PLACE and all others become ADDRESS.
        return PlacesAutocompleteItem(
            from.getFullText(plainCharacterStyle).toString(),
            from.getPrimaryText(plainCharacterStyle).toString(),
            from.getSecondaryText(plainCharacterStyle).toString(),
            from.placeId,
            from.placeTypes.map { it.name.uppercase(Locale.US) }.toMutableList(),
            if (from.placeTypes.contains(Place.Type.ESTABLISHMENT)) PlaceType.PLACE else PlaceType.ADDRESS
        )
    }
}
