/*
 * Reads and writes FacetsResponse as a JSON object for Moshi. fromJson walks the object's keys
 * once, matches each against options, and hands the value to one of five delegate adapters
 * obtained from the same Moshi instance at construction; unmatched keys are skipped and absent
 * keys stay null. toJson writes all ten keys in a fixed order through the same delegates and
 * rejects a null object.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] implementation for [FacetsResponse]
 */
internal class FacetsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<br.com.miretec.webservice.response.restaurant.FacetsResponse>() {

  /**
   * List of Json keys returned by server
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceRange",
      "features",
      "available",
      "deliveryFee",
      "deliveryTime",
      "distance",
      "userRating",
      "categories",
      "tags",
      "takeoutTime")

  /**
   * Delegates are resolved once when the adapter is built and reused on every call; the last
   * argument names a property for Moshi's error messages.
   */
  private val nullablePriceRangeResponseAdapter: JsonAdapter<PriceRangeResponse?> =
      moshi.adapter(PriceRangeResponse::class.java, emptySet(), "priceRange")

  /**
   * Shared by features and tags, which have the same element type.
   */
  private val nullableListOfKeyCountResponseAdapter: JsonAdapter<List<KeyCountResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyCountResponse::class.java),
      emptySet(), "features")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "available")

  /**
   * One adapter serves all five min/max properties: deliveryFee, deliveryTime, distance,
   * userRating and takeoutTime.
   */
  private val nullableMinMaxResponseAdapter: JsonAdapter<MinMaxResponse?> =
      moshi.adapter(MinMaxResponse::class.java, emptySet(), "deliveryFee")

  /**
   * Requests the same Java list type as the features adapter; the nullable element type exists
   * only on the Kotlin side, matching how categories is declared.
   */
  private val nullableListOfNullableKeyCountResponseAdapter: JsonAdapter<List<KeyCountResponse?>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, KeyCountResponse::class.java),
      emptySet(), "categories")

  /**
   * Capacity 36 fits exactly: 21 characters for "GeneratedJsonAdapter(", 14 for FacetsResponse and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FacetsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FacetsResponse {
    reader.beginObject()
    // Locals start null, so any key missing from the JSON leaves its property null; a key repeated
    // in the object overwrites the earlier value.
    var priceRange: PriceRangeResponse? = null
    var features: List<KeyCountResponse>? = null
    var available: Int? = null
    var deliveryFee: MinMaxResponse? = null
    var deliveryTime: MinMaxResponse? = null
    var distance: MinMaxResponse? = null
    var userRating: MinMaxResponse? = null
    var categories: List<KeyCountResponse?>? = null
    var tags: List<KeyCountResponse>? = null
    var takeoutTime: MinMaxResponse? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so the branch numbers must follow that
      // list's order, and inserting a key there means renumbering the branches; for example
      // "available" is index 2 and goes to the Int adapter.
      when (reader.selectName(options)) {
        0 -> {
          priceRange = nullablePriceRangeResponseAdapter.fromJson(reader)
        }
        1 -> {
          features = nullableListOfKeyCountResponseAdapter.fromJson(reader)
        }
        2 -> {
          available = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          deliveryFee = nullableMinMaxResponseAdapter.fromJson(reader)
        }
        4 -> {
          deliveryTime = nullableMinMaxResponseAdapter.fromJson(reader)
        }
        5 -> {
          distance = nullableMinMaxResponseAdapter.fromJson(reader)
        }
        6 -> {
          userRating = nullableMinMaxResponseAdapter.fromJson(reader)
        }
        7 -> {
          categories = nullableListOfNullableKeyCountResponseAdapter.fromJson(reader)
        }
        8 -> {
          tags = nullableListOfKeyCountResponseAdapter.fromJson(reader)
        }
        9 -> {
          takeoutTime = nullableMinMaxResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value pending; skipping it too positions the reader at the
          // next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; hasNext turned false because the reader reached it.
    reader.endObject()
    return FacetsResponse(
        priceRange = priceRange,
        features = features,
        available = available,
        deliveryFee = deliveryFee,
        deliveryTime = deliveryTime,
        distance = distance,
        userRating = userRating,
        categories = categories,
        tags = tags,
        takeoutTime = takeoutTime
    )
  }

  override fun toJson(writer: JsonWriter, value: FacetsResponse?) {
    // A null object is refused here instead of being written as JSON null; callers that want null
    // output wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! " +
          "Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("priceRange")
    nullablePriceRangeResponseAdapter.toJson(writer, value.priceRange)
    writer.name("features")
    nullableListOfKeyCountResponseAdapter.toJson(writer, value.features)
    writer.name("available")
    nullableIntAdapter.toJson(writer, value.available)
    writer.name("deliveryFee")
    nullableMinMaxResponseAdapter.toJson(writer, value.deliveryFee)
    writer.name("deliveryTime")
    nullableMinMaxResponseAdapter.toJson(writer, value.deliveryTime)
    writer.name("distance")
    nullableMinMaxResponseAdapter.toJson(writer, value.distance)
    writer.name("userRating")
    nullableMinMaxResponseAdapter.toJson(writer, value.userRating)
    writer.name("categories")
    nullableListOfNullableKeyCountResponseAdapter.toJson(writer, value.categories)
    writer.name("tags")
    nullableListOfKeyCountResponseAdapter.toJson(writer, value.tags)
    writer.name("takeoutTime")
    nullableMinMaxResponseAdapter.toJson(writer, value.takeoutTime)
    writer.endObject()
  }
}
