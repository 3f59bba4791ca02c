/*
 * Maps QuickFilterSuperRestaurantFilterResponse to and from a JSON object that holds one optional
 * boolean, "isSelected", through a boxed Boolean adapter from Moshi. A missing key never makes
 * reading fail: a missing or null "isSelected" gives isSelected = null, and other keys are
 * skipped.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QuickFilterSuperRestaurantFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickFilterSuperRestaurantFilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSelected")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null can be read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  public override fun fromJson(reader: JsonReader): QuickFilterSuperRestaurantFilterResponse {
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // The local named selected carries the value of the isSelected key. A repeated key
        // overwrites the earlier value.
        0 -> selected = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuickFilterSuperRestaurantFilterResponse(
        isSelected = selected
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuickFilterSuperRestaurantFilterResponse?) {
    // A null value is rejected here, so callers need nullSafe() to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("QuickFilterSuperRestaurantFilterResponse").append(')') }
}
