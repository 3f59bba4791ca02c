/*
 * Converts QuickFilterVRFilterResponse to and from a JSON object with "options" and "selected"
 * keys, using delegate adapters that Moshi supplies at construction. fromJson loops over the keys
 * in any order, dispatching on the index that selectName returns and skipping unknown names. It
 * requires a non-null "options". toJson writes "options" and then "selected".
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QuickFilterVRFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickFilterVRFilterResponse>() {
  /**
   * The field named options is this key table. It is separate from the options_ local that holds
   * the parsed list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options", "selected")

  private val optionsAdapter: JsonAdapter<List<FilterOptionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterOptionResponse::class.java), emptySet(), "options")

  private val selectedAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selected")

  public override fun fromJson(reader: JsonReader): QuickFilterVRFilterResponse {
    var options_: List<FilterOptionResponse>? = null
    var selected: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // For example, {"options": null} throws unexpectedNull here, while {} reaches the
        // missingProperty check below.
        0 -> options_ = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
        1 -> selected = selectedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // selected may be absent or null and a response is still built.
    return QuickFilterVRFilterResponse(
        options = options_ ?: throw Util.missingProperty("options_", "options", reader),
        selected = selected
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuickFilterVRFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.name("selected")
    selectedAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  /**
   * The capacity of 49 presizes the builder for the fixed adapter name string.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("QuickFilterVRFilterResponse").append(')') }
}
