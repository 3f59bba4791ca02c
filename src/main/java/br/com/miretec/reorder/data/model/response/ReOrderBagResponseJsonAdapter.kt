/*
 * Turns a JSON object holding an "items" array into a ReOrderBagResponse and back, handing every
 * element to a List<ReOrderItemResponse> adapter obtained from Moshi. fromJson scans names, skips
 * unknown ones, and requires "items" to be present and non-null; toJson always writes the single
 * "items" key.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ReOrderBagResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReOrderBagResponse>() {
  /**
   * selectName returns 0 for "items" and -1 for any other name, which picks the branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfReOrderItemResponseAdapter: JsonAdapter<List<ReOrderItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReOrderItemResponse::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): ReOrderBagResponse {
    var items: List<ReOrderItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws here rather than becoming an empty list.
        0 -> items = listOfReOrderItemResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReOrderBagResponse(
        items = items ?: throw missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReOrderBagResponse?) {
    // Nullable values must go through nullSafe(), which handles null before this method is
    // reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfReOrderItemResponseAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReOrderBagResponse").append(')')
    }
}
