/*
 * Reads and writes ActionButtonResponse as a JSON object with id and data keys, each handled by a
 * Moshi adapter created in the constructor. Unknown keys are skipped, both known keys are required
 * and non-null, and label is not written.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.ActionButtonCardItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionButtonResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionButtonResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<ActionButtonCardItemResponse> =
      moshi.adapter(ActionButtonCardItemResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ActionButtonResponse {
    var id: String? = null
    var data: ActionButtonCardItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order is free; the index picks the branch, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionButtonResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionButtonResponse?) {
    // Writing null needs the nullSafe wrapper; this adapter alone throws on it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 42 fits exactly: a 21-character prefix, a 20-character name and the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ActionButtonResponse").append(')') }
}
