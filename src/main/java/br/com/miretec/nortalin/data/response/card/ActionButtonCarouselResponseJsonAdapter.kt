/*
 * Converts ActionButtonCarouselResponse to and from a JSON object with id and data keys, passing
 * each value to a Moshi adapter built once. fromJson accepts the keys in any order and builds the
 * object after the closing brace; toJson writes id then data, never label.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.ActionButtonCarouselCardResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionButtonCarouselResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionButtonCarouselResponse>() {
  /**
   * selectName returns 0 for id, 1 for data and -1 for any other key, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<ActionButtonCarouselCardResponse> =
      moshi.adapter(ActionButtonCarouselCardResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ActionButtonCarouselResponse {
    var id: String? = null
    var data: ActionButtonCarouselCardResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once; a later duplicate key overwrites the earlier value.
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
    return ActionButtonCarouselResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionButtonCarouselResponse?) {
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
   * 50 is the exact result length: a 21-character prefix, a 28-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ActionButtonCarouselResponse").append(')') }
}
