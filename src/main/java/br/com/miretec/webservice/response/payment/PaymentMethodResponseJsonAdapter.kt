/*
 * Converts PaymentMethodResponse to and from a JSON object with Moshi. Each field adapter is
 * obtained once from the Moshi instance and reused by fromJson and toJson. Reading fills one local
 * per known key, skips unknown keys, and builds the object after the closing brace. The id,
 * method, type and brand keys must be present and non-null, while pix may be absent or null.
 * Writing emits all five keys in a fixed order.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentMethodResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodResponse>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"PaymentMethodResponse"})"

  /**
   * The key order here sets the indexes that selectName returns, so 0 is id and 4 is pix.
   * Reordering this list requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "method", "type", "brand",
      "pix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val methodResponseAdapter: JsonAdapter<MethodResponse> =
      moshi.adapter(MethodResponse::class.java, emptySet(), "method")

  private val typeResponseAdapter: JsonAdapter<TypeResponse> =
      moshi.adapter(TypeResponse::class.java, emptySet(), "type")

  private val brandResponseAdapter: JsonAdapter<BrandResponse> =
      moshi.adapter(BrandResponse::class.java, emptySet(), "brand")

  /**
   * Pix is the only property read without a null check, so a JSON null and an absent key both give
   * a null pix.
   */
  private val nullablePixResponseAdapter: JsonAdapter<PixResponse?> =
      moshi.adapter(PixResponse::class.java, emptySet(), "pix")

  override fun fromJson(reader: JsonReader): PaymentMethodResponse? {
    var id: String? = null
    var method: MethodResponse? = null
    var type: TypeResponse? = null
    var brand: BrandResponse? = null
    var pix: PixResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit
        // null fails here at once, while an absent key fails only after the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> method = methodResponseAdapter.fromJson(reader) ?: throw unexpectedNull("method", "method", reader)
        2 -> type = typeResponseAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        3 -> brand = brandResponseAdapter.fromJson(reader) ?: throw unexpectedNull("brand", "brand", reader)
        4 -> pix = nullablePixResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethodResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        method = method ?: throw missingProperty("method", "method", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        brand = brand ?: throw missingProperty("brand", "brand", reader),
        pix = pix
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("method")
    methodResponseAdapter.toJson(writer, value_.method)
    writer.name("type")
    typeResponseAdapter.toJson(writer, value_.type)
    writer.name("brand")
    brandResponseAdapter.toJson(writer, value_.brand)
    writer.name("pix")
    // Pix is written even when null, so whether "pix": null appears depends on the writer's
    // serializeNulls setting.
    nullablePixResponseAdapter.toJson(writer, value_.pix)
    writer.endObject()
  }
}
