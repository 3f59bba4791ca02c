/*
 * Converts GarroRexMarketingCopyResponse to and from JSON. Every property is optional, so fromJson
 * never throws for an absent key: it reads whichever of line1 to line4 appear, skips any other
 * keys and passes null for the rest. Both directions share one string adapter for the three text
 * lines and a list adapter for line4.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GarroRexMarketingCopyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarroRexMarketingCopyResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("line1", "line2", "line3", "line4")

  /**
   * Registered under the name "line1" but reused for line2 and line3 as well.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "line1")

  /**
   * Types.newParameterizedType builds the List<String> type, so Moshi returns an adapter for an
   * array of strings rather than a raw list.
   */
  private val listAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "line4")

  public override fun fromJson(reader: JsonReader):
      GarroRexMarketingCopyResponse {
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var line4: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> line1 = stringAdapter.fromJson(reader)
        1 -> line2 = stringAdapter.fromJson(reader)
        2 -> line3 = stringAdapter.fromJson(reader)
        // Example: {"line1":"a","line4":["b","c"]} yields line1 "a", line2 and line3 null, and
        // line4 ["b","c"].
        3 -> line4 = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarroRexMarketingCopyResponse(
        line1 = line1,
        line2 = line2,
        line3 = line3,
        line4 = line4
    )
  }

  public override fun toJson(writer: JsonWriter,
      response: GarroRexMarketingCopyResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line1")
    stringAdapter.toJson(writer, response.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, response.line2)
    writer.name("line3")
    stringAdapter.toJson(writer, response.line3)
    writer.name("line4")
    listAdapter.toJson(writer, response.line4)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("GarroRexMarketingCopyResponse")
      append(')')
  }
}
