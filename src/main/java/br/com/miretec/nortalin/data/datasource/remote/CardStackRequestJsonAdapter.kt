/*
 * Converts CardStackRequest to and from JSON by matching its five keys explicitly. fromJson walks
 * the object once and dispatches each key by its index in options to one of three delegate
 * adapters fetched from Moshi at construction, then calls the constructor. toJson writes the same
 * five keys in a fixed order through the same delegates. The strings in options, the indices in
 * fromJson and the names in toJson must stay aligned with the @Json names on CardStackRequest.
 */
package br.com.miretec.nortalin.data.datasource.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardStackRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardStackRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supported-cards",
      "supported-headers", "supported-actions", "faster-overrides", "feature-availability")

  /**
   * One List<String> adapter serves cards, headers and actions alike.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(),
      "supportedCards")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "recommendationOverrides")

  private val featureAvailabilityAdapter: JsonAdapter<FeatureAvailability?> =
      moshi.adapter(FeatureAvailability::class.java, kotlin.collections.emptySet(), "featureAvailability")

  override fun fromJson(reader: JsonReader): CardStackRequest {
    // Each field starts as null and stays null if its key is absent, because the constructor has
    // no defaults; a repeated key overwrites the earlier value.
    var supportedCards: List<String>? = null
    var supportedHeaders: List<String>? = null
    var supportedActions: List<String>? = null
    var recommendationOverrides: String? = null
    var featureAvailability: FeatureAvailability? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, for example 4 for feature-availability,
      // or -1 for an unknown key.
      when (reader.selectName(options)) {
        0 -> supportedCards = listOfStringAdapter.fromJson(reader)
        1 -> supportedHeaders = listOfStringAdapter.fromJson(reader)
        2 -> supportedActions = listOfStringAdapter.fromJson(reader)
        3 -> recommendationOverrides = stringAdapter.fromJson(reader)
        4 -> featureAvailability = featureAvailabilityAdapter.fromJson(reader)
        -1 -> {
          // Pule nome e valor preservando reader em um estado consistente.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardStackRequest(
        supportedCards = supportedCards,
        supportedHeaders = supportedHeaders,
        supportedActions = supportedActions,
        recommendationOverrides = recommendationOverrides,
        featureAvailability = featureAvailability
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardStackRequest?) {
    // Null input is rejected here, so callers with nullable values must use the nullSafe()
    // wrapper, which handles null before this point.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("supported-cards")
    listOfStringAdapter.toJson(writer, value_.supportedCards)
    writer.name("supported-headers")
    listOfStringAdapter.toJson(writer, value_.supportedHeaders)
    writer.name("supported-actions")
    listOfStringAdapter.toJson(writer, value_.supportedActions)
    writer.name("faster-overrides")
    stringAdapter.toJson(writer, value_.recommendationOverrides)
    writer.name("feature-availability")
    featureAvailabilityAdapter.toJson(writer, value_.featureAvailability)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "CardStackRequest" + ")"
}
