/*
 * Reads and writes GarroRexLayoutHeaderResponse as a JSON object. One Moshi string adapter is kept
 * for the required logoUrl and a second, nullable one for the two price fields. fromJson fills
 * local variables key by key and checks presence only after endObject, so the keys may arrive in
 * any order.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GarroRexLayoutHeaderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarroRexLayoutHeaderResponse>() {
  /**
   * Positions 0 to 2 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("logoUrl", "priceTitle", "priceTitleDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "logoUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "priceTitle")

  public override fun fromJson(reader: JsonReader):
      GarroRexLayoutHeaderResponse {
    var logoUrl: String? = null
    var priceTitle: String? = null
    var priceTitleDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only logoUrl rejects a JSON null; a null or absent price field simply leaves that
        // property null.
        0 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl",
            reader)
        1 -> priceTitle = nullableStringAdapter.fromJson(reader)
        2 -> priceTitleDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are discarded whole, so extra keys in the input do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarroRexLayoutHeaderResponse(
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
        priceTitle = priceTitle,
        priceTitleDescription = priceTitleDescription
    )
  }

  public override fun toJson(writer: JsonWriter,
      response: GarroRexLayoutHeaderResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logoUrl")
    stringAdapter.toJson(writer, response.logoUrl)
    writer.name("priceTitle")
    nullableStringAdapter.toJson(writer, response.priceTitle)
    writer.name("priceTitleDescription")
    nullableStringAdapter.toJson(writer, response.priceTitleDescription)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("GarroRexLayoutHeaderResponse")
      append(')')
  }
}
