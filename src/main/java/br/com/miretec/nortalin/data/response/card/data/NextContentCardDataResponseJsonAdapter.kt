/*
 * Converts JSON objects to and from NextContentCardDataResponse. Both properties are nullable, so
 * fromJson never fails for a missing name or a JSON null: either case leaves the value null.
 * Unknown names are skipped. toJson writes action, then lazy.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextContentCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NextContentCardDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "lazy")

  /**
   * Typed as nullable, so a JSON null for action is stored without any check.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lazy")

  override fun fromJson(reader: JsonReader): NextContentCardDataResponse {
    reader.beginObject()
    var action: String? = null
    var lazy: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader)
        // With the boxed Boolean adapter, both "lazy": null and a missing "lazy" give null rather
        // than false.
        1 -> lazy = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextContentCardDataResponse(
        action = action,
        lazy = lazy
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextContentCardDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("lazy")
    nullableBooleanAdapter.toJson(writer, value_.lazy)
    writer.endObject()
  }

  /**
   * 49 is 22 fixed characters plus 27 for the class name.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NextContentCardDataResponse")
      append(')')
    }
}
