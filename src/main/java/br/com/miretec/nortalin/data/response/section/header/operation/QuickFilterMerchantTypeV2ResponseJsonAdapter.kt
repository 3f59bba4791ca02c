/*
 * Reads and writes QuickFilterMerchantTypeV2Response as a JSON object with "values" and "selected"
 * keys, using Moshi. Each key's value goes to a delegate adapter taken from Moshi at construction.
 * Converting each list element is left to the adapter Moshi supplies for
 * FilterMerchantTypeResponse. fromJson accepts the keys in any order and ignores extra ones. Only
 * "values" is required.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QuickFilterMerchantTypeV2ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickFilterMerchantTypeV2Response>() {
  /**
   * The position in this table is what selectName returns, so index 0 maps to values and index 1
   * maps to selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("values", "selected")

  private val valuesAdapter: JsonAdapter<List<FilterMerchantTypeResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterMerchantTypeResponse::class.java), emptySet(), "values")

  private val selectedAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selected")

  public override fun fromJson(reader: JsonReader): QuickFilterMerchantTypeV2Response {
    var values: List<FilterMerchantTypeResponse>? = null
    var selected: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null for values fails at once, while a null for selected is kept as null.
        0 -> values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
        1 -> selected = selectedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When a key appears more than once, each read overwrites the earlier one, so the last
    // occurrence wins. For example, {"values": [], "values": [x]} yields the one-element list.
    return QuickFilterMerchantTypeV2Response(
        values = values ?: throw Util.missingProperty("values", "values", reader),
        selected = selected
    )
  }

  /**
   * Writes the same two keys that fromJson reads, so a written object parses back.
   */
  public override fun toJson(writer: JsonWriter, value_: QuickFilterMerchantTypeV2Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.name("selected")
    selectedAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("QuickFilterMerchantTypeV2Response").append(')') }
}
