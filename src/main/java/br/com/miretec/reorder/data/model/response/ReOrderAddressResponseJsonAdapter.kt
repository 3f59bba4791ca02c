/*
 * Moshi adapter that reads and writes ReOrderAddressResponse, sending strings to two string
 * adapters (one that tolerates null) and coordinates to the coordinates adapter. fromJson records
 * in a bit mask whether establishment, the only field with a default, was present. It then calls
 * the primary constructor, or, if establishment was absent, reflectively calls the Kotlin
 * synthetic defaults constructor so the default applies. Required fields throw unexpectedNull for
 * an explicit null and missingProperty when absent, while nullable fields without defaults just
 * stay null. The reflected constructor is cached in a volatile field and shared across calls.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("SpellCheckingInspection", "RedundantVisibilityModifier")
internal class ReOrderAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReOrderAddressResponse>() {
  /**
   * The position in this list is what selectName returns, matching the when branches 0 to 9 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("establishment", "city", "country",
      "neighborhood", "state", "streetName", "streetNumber", "coordinates", "reference",
      "complement")
  /**
   * Accepts JSON null; used for establishment, neighborhood, streetNumber, reference and
   * complement.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "establishment")
  /**
   * Used for the required strings; the ?: after each read turns a JSON null into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "city")
  private val coordinatesAdapter: JsonAdapter<ReOrderCoordinatesResponse> =
      moshi.adapter(ReOrderCoordinatesResponse::class.java, kotlin.collections.emptySet(),
      "coordinates")

  /**
   * Looked up on the first reflective parse and reused afterwards; volatile so another thread sees
   * the stored value, and two threads racing only look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ReOrderAddressResponse>? = null

  public override fun toString(): String = buildString(44)
      { append("GeneratedJsonAdapter(").append("ReOrderAddressResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ReOrderAddressResponse {
    var establishment: String? = null
    var city: String? = null
    var country: String? = null
    var neighborhood: String? = null
    var state: String? = null
    var streetName: String? = null
    var streetNumber: String? = null
    var coordinates: ReOrderCoordinatesResponse? = null
    var reference: String? = null
    var complement: String? = null
    // Each set bit marks a defaulted parameter that was not read; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed together with its value, so reading continues at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          establishment = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks establishment as read: -1 becomes -2, binary ...1110.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // An explicit JSON null for a required field fails here, naming the field and the reader
          // path.
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
        }
        2 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
        3 -> {
          // Nullable and without a default, so neither null nor absence is an error.
          neighborhood = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
        5 -> {
          streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetName",
              "streetName", reader)
        }
        6 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // A null coordinates object is rejected just like a null required string.
          coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
              "coordinates", reader)
        }
        8 -> {
          reference = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          complement = nullableStringAdapter.fromJson(reader)
        }
        else -> Unit
      }
    }
    reader.endObject()
    // -2 means establishment was present, so the plain constructor gets every value. JSON without
    // establishment leaves mask0 at -1, and the synthetic constructor receives that mask plus a
    // null marker and applies the default.
    return if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      ReOrderAddressResponse(
          establishment = establishment,
          city = city ?: throw Util.missingProperty("city", "city", reader),
          country = country ?: throw Util.missingProperty("country", "country", reader),
          neighborhood = neighborhood,
          state = state ?: throw Util.missingProperty("state", "state", reader),
          streetName = streetName ?: throw Util.missingProperty("streetName", "streetName", reader),
          streetNumber = streetNumber,
          coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
              reader),
          reference = reference,
          complement = complement
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the default values are encoded in
      // the synthetic constructor)
      (constructorRef ?:
          ReOrderAddressResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, ReOrderCoordinatesResponse::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { constructorRef = this }).newInstance(
          establishment,
          city ?: throw Util.missingProperty("city", "city", reader),
          country ?: throw Util.missingProperty("country", "country", reader),
          neighborhood,
          state ?: throw Util.missingProperty("state", "state", reader),
          streetName ?: throw Util.missingProperty("streetName", "streetName", reader),
          streetNumber,
          coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
          reference,
          complement,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ReOrderAddressResponse?) {
    // A null address cannot be written, so callers that need null output must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten properties are written; whether a null nullable value appears in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("establishment")
    nullableStringAdapter.toJson(writer, value.establishment)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("neighborhood")
    nullableStringAdapter.toJson(writer, value.neighborhood)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("streetName")
    stringAdapter.toJson(writer, value.streetName)
    writer.name("streetNumber")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.name("complement")
    nullableStringAdapter.toJson(writer, value.complement)
    writer.endObject()
  }
}
