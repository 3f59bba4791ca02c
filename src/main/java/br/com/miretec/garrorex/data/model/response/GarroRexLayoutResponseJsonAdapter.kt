/*
 * Converts GarroRexLayoutResponse to and from JSON. The nested "header" object is delegated to
 * whatever adapter Moshi supplies for GarroRexLayoutHeaderResponse, and the button title goes to a
 * string adapter. fromJson loops over the keys, stores each in a local variable and builds the
 * result after endObject, while toJson writes header first, then the title.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GarroRexLayoutResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarroRexLayoutResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("header", "purchaseButtonTitle")

  /**
   * Obtained from the Moshi instance passed in, so the header's own parsing rules, such as its
   * required logoUrl, apply inside this adapter.
   */
  private val headerAdapter: JsonAdapter<GarroRexLayoutHeaderResponse> =
      moshi.adapter(GarroRexLayoutHeaderResponse::class.java, emptySet(), "header")

  private val purchaseButtonTitleAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "purchaseButtonTitle")

  public override fun fromJson(reader: JsonReader):
      GarroRexLayoutResponse {
    var header: GarroRexLayoutHeaderResponse? = null
    var purchaseButtonTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null header fails immediately; an absent one fails later in the constructor call.
        0 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        // No null check here, so a null or missing title leaves purchaseButtonTitle null.
        1 -> purchaseButtonTitle = purchaseButtonTitleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarroRexLayoutResponse(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        purchaseButtonTitle = purchaseButtonTitle
    )
  }

  public override fun toJson(writer: JsonWriter,
      response: GarroRexLayoutResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, response.header)
    writer.name("purchaseButtonTitle")
    purchaseButtonTitleAdapter.toJson(writer, response.purchaseButtonTitle)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("GarroRexLayoutResponse")
      append(')')
  }
}
