/*
 * Reads and writes RestaurantSuggestionSupportedTypes for Moshi and maps the single JSON key
 * restaurant_suggestion_supported_types to the types property. The nested value goes to the
 * RestaurantTypes adapter that Moshi supplies. This adapter handles only the outer object and the
 * required-field checks.
 */
package br.com.miretec.configuration.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestaurantSuggestionSupportedTypesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<br.com.miretec.configuration.remoteconfig.model.RestaurantSuggestionSupportedTypes>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("restaurant_suggestion_supported_types")

    private val restaurantTypesAdapter: com.squareup.moshi.JsonAdapter<br.com.miretec.configuration.remoteconfig.model.RestaurantTypes>
            = moshi.adapter(br.com.miretec.configuration.remoteconfig.model.RestaurantTypes::class.java,
            emptySet(), "types")

    /**
     * Capacity 56 is the exact length: 21 prefix characters, 34 for the class name and one
     * bracket.
     */
    override fun toString(): kotlin.String = buildString(56) {
            append("GeneratedJsonAdapter(").append("RestaurantSuggestionSupportedTypes").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): br.com.miretec.configuration.remoteconfig.model.RestaurantSuggestionSupportedTypes {
        // This stays null until the key is seen, and a repeated key overwrites it with the later
        // value.
        var types_: br.com.miretec.configuration.remoteconfig.model.RestaurantTypes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the key throws unexpectedNull instead of storing null.
                0 -> types_ = restaurantTypesAdapter.fromJson(reader) ?: throw unexpectedNull("types_",
                        "restaurant_suggestion_supported_types", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input without the key, such as an empty object, fails here with missingProperty.
        return br.com.miretec.configuration.remoteconfig.model.RestaurantSuggestionSupportedTypes(
            types = types_ ?: throw missingProperty("types_",
                "restaurant_suggestion_supported_types", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: br.com.miretec.configuration.remoteconfig.model.RestaurantSuggestionSupportedTypes?) {
        // Null input throws, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurant_suggestion_supported_types")
        restaurantTypesAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
