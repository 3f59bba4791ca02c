/*
 * Reads and writes PaymentDigitalWalletResponse as a JSON object. One string adapter serves id,
 * name and description, and a map adapter handles gatewayOptions. With no defaulted parameters,
 * fromJson calls the constructor directly after checking the three required strings.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * {@link JsonAdapter} for {@link PaymentDigitalWalletResponse}.
 */
class PaymentDigitalWalletResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentDigitalWalletResponse>() {
  /**
   * selectName maps these names to indices 0 to 3; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "gatewayOptions")

  /**
   * Shared by the three required string properties, which all have type String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val gatewayOptionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "gatewayOptions")

  /**
   * Capacity 50 equals the output length: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
          append("GeneratedJsonAdapter(")
          append("PaymentDigitalWalletResponse")
          append(')')
      }

  override fun fromJson(reader: JsonReader): PaymentDigitalWalletResponse {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var gatewayOptions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id, name or description throws at once; a missing key throws when the
        // object is built below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        // gatewayOptions may be null or absent; both leave it null, with no default applied.
        3 -> gatewayOptions = gatewayOptionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported in argument order: id first, then name, then description.
    return PaymentDigitalWalletResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description",
            "description", reader),
        gatewayOptions = gatewayOptions
    )
  }

  /**
   * Throws on a null value; otherwise writes all four properties in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentDigitalWalletResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("gatewayOptions")
    gatewayOptionsAdapter.toJson(writer, value_.gatewayOptions)
    writer.endObject()
  }
}
