/*
 * Serializes PrivaTorCardResponse as a JSON object with id and data, and parses it back. Parsing
 * scans the keys in any order and stores matches in nullable locals. It skips unknown keys and
 * constructs the response only when both values were seen and non-null. Writing outputs id then
 * data through adapters fetched once from Moshi.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PrivaTorCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrivaTorCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivaTorCardResponse>() {
  /**
   * The order defines the indices checked in fromJson: 0 for id, 1 for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dataAdapter: JsonAdapter<PrivaTorCardDataResponse> =
      moshi.adapter(PrivaTorCardDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): PrivaTorCardResponse {
    var id: String? = null
    var data: PrivaTorCardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown names yield -1; skipping name and value moves the reader past the whole entry.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both locals must be set by now, otherwise the read fails naming the absent key.
    return PrivaTorCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PrivaTorCardResponse?) {
    // Null input throws; wrap this adapter with nullSafe() to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PrivaTorCardResponse").append(')')
    }
}
