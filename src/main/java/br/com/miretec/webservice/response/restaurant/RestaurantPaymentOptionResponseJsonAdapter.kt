/*
 * Converts RestaurantPaymentOptionResponse to and from a JSON object whose ten keys are spelled
 * exactly like the properties. Each value passes through one of five nullable adapters obtained
 * from Moshi at construction, and fields of the same type share an adapter. fromJson fills local
 * variables while scanning the object and builds the result at the end. Unlike
 * RestaurantOrderResponseJsonAdapter, it never throws for a missing or null key and leaves that
 * property null instead. toJson names all ten keys in declaration order and passes each value,
 * null or not, to its adapter.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A [JsonAdapter] for [RestaurantPaymentOptionResponse].
 *
 * This adapter is **generated** by Moshi
 * from [RestaurantPaymentOptionResponse].
 * @see [RestaurantPaymentOptionResponse]
 *
 * @constructor Generated Adapter
 *
 * @param moshi a configured [Moshi] object to orchestrate the [JsonReader]
 */
public class RestaurantPaymentOptionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantPaymentOptionResponse>() {
  /**
   * The position of each name is the index selectName returns, so reordering this list requires
   * reordering the branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("acceptChange", "code",
      "description", "gatewayOptions", "localeKey", "receptionAccountId", "gateway", "debitSupported",
      "creditCardRegex", "digitalWallets")
  /**
   * Boolean::class.javaObjectType requests the boxed java.lang.Boolean so the adapter can carry
   * null; the same instance serves acceptChange and debitSupported.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptChange")
  /**
   * Shared by the five String fields: code, description, localeKey, gateway and creditCardRegex.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")
  private val nullableMapOfStringStringAdapter:
      JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "gatewayOptions")
  /**
   * Boxed Integer type, so receptionAccountId can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "receptionAccountId")
  private val nullableListOfStringAdapter:
      JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "digitalWallets")

  /**
   * The capacity of 53 matches the text length: 21 + 31 + 1.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RestaurantPaymentOptionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RestaurantPaymentOptionResponse {
    reader.beginObject()
    var acceptChange: Boolean? = null
    var code: String? = null
    var description: String? = null
    var gatewayOptions: Map<String, String>? = null
    var localeKey: String? = null
    var receptionAccountId: Int? = null
    var gateway: String? = null
    var debitSupported: Boolean? = null
    var creditCardRegex: String? = null
    var digitalWallets: List<String>? = null
    // A key seen twice keeps its last value, and a key that never appears leaves its variable
    // null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> acceptChange = nullableBooleanAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> gatewayOptions = nullableMapOfStringStringAdapter.fromJson(reader)
        4 -> localeKey = nullableStringAdapter.fromJson(reader)
        5 -> receptionAccountId = nullableIntAdapter.fromJson(reader)
        6 -> gateway = nullableStringAdapter.fromJson(reader)
        7 -> debitSupported = nullableBooleanAdapter.fromJson(reader)
        8 -> creditCardRegex = nullableStringAdapter.fromJson(reader)
        9 -> digitalWallets = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no required-field checks here, so an empty object {} yields an instance with all
    // ten properties null.
    return RestaurantPaymentOptionResponse(
        acceptChange = acceptChange,
        code = code,
        description = description,
        gatewayOptions = gatewayOptions,
        localeKey = localeKey,
        receptionAccountId = receptionAccountId,
        gateway = gateway,
        debitSupported = debitSupported,
        creditCardRegex = creditCardRegex,
        digitalWallets = digitalWallets
    )
  }

  override fun toJson(writer: JsonWriter, value: RestaurantPaymentOptionResponse?) {
    // Null properties inside value are accepted; only a null value itself is refused.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acceptChange")
    nullableBooleanAdapter.toJson(writer, value.acceptChange)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("gatewayOptions")
    nullableMapOfStringStringAdapter.toJson(writer, value.gatewayOptions)
    writer.name("localeKey")
    nullableStringAdapter.toJson(writer, value.localeKey)
    writer.name("receptionAccountId")
    nullableIntAdapter.toJson(writer, value.receptionAccountId)
    writer.name("gateway")
    nullableStringAdapter.toJson(writer, value.gateway)
    writer.name("debitSupported")
    nullableBooleanAdapter.toJson(writer, value.debitSupported)
    writer.name("creditCardRegex")
    nullableStringAdapter.toJson(writer, value.creditCardRegex)
    writer.name("digitalWallets")
    nullableListOfStringAdapter.toJson(writer, value.digitalWallets)
    writer.endObject()
  }
}
