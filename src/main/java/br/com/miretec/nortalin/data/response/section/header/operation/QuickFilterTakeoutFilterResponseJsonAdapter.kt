/*
 * Serializes QuickFilterTakeoutFilterResponse as a JSON object with one key, "isSelected", and
 * parses it back, skipping any other keys. No key is required, so an empty object {} parses to
 * isSelected = null.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QuickFilterTakeoutFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickFilterTakeoutFilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSelected")

  /**
   * The boxed Boolean type lets the delegate adapter return null for a JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  public override fun fromJson(reader: JsonReader): QuickFilterTakeoutFilterResponse {
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated isSelected key overwrites the earlier value, so the last one wins.
        0 -> selected = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuickFilterTakeoutFilterResponse(
        isSelected = selected
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuickFilterTakeoutFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the same single key that fromJson reads, so a written object parses back.
    writer.beginObject()
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("QuickFilterTakeoutFilterResponse").append(')') }
}
