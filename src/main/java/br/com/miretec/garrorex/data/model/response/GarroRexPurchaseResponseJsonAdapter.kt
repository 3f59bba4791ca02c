/*
 * Reads and writes GarroRexPurchaseResponse as a JSON object. Unlike voucher, id is required, so
 * fromJson throws if that key holds null or never appears. Unknown keys are skipped.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class GarroRexPurchaseResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarroRexPurchaseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "voucher")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val voucherAdapter: JsonAdapter<GarroRexVoucherResponse?> =
      moshi.adapter(GarroRexVoucherResponse::class.java, emptySet(), "voucher")

  public override fun fromJson(reader: JsonReader): GarroRexPurchaseResponse {
    // id starts nullable so that a missing key can still be detected after the loop and reported
    // by missingProperty.
    var id: String? = null
    var voucher: GarroRexVoucherResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here at once, before the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> voucher = voucherAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarroRexPurchaseResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        voucher = voucher,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GarroRexPurchaseResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    // id is non-null by the data class type, so this always writes a string value.
    stringAdapter.toJson(writer, value_.id)
    writer.name("voucher")
    voucherAdapter.toJson(writer, value_.voucher)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GarroRexPurchaseResponse").append(')')
    }
}
