/*
 * Serializes and parses AwarenessEvdaDorCardResponse as a JSON object with id and data, each
 * through a Moshi adapter resolved at construction. Parsing skips unknown keys and requires both
 * known keys with non-null values; writing emits id then data only.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.AwarenessEvdaDorDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AwarenessEvdaDorCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AwarenessEvdaDorCardResponse>() {
  /**
   * The order here sets the indices that the when statement matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<AwarenessEvdaDorDataResponse> =
      moshi.adapter(AwarenessEvdaDorDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AwarenessEvdaDorCardResponse {
    var id: String? = null
    var data: AwarenessEvdaDorDataResponse? = null
    // Throws if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A null here fails at once through unexpectedNull, unlike an absent key, which fails only
        // at construction.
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
    return AwarenessEvdaDorCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AwarenessEvdaDorCardResponse?) {
    // This is a non-null adapter, so writing null requires the nullSafe wrapper.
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
   * 59 is only an initial buffer capacity and does not limit the result.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AwarenessEvdaDorCardResponse").append(')') }
}
