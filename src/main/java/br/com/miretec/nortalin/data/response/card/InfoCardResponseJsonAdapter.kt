/*
 * Translates InfoCardResponse to and from a two-key JSON object, "id" and "data", passing each
 * value to its own adapter from the given Moshi. fromJson needs both keys but tolerates any order
 * and extra keys. It throws a JsonDataException naming the property when a value is null or
 * missing. toJson emits the same two keys.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.InfoCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InfoCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InfoCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<InfoCardDataResponse> =
      moshi.adapter(InfoCardDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): InfoCardResponse {
    var id: String? = null
    var data: InfoCardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once rather than leaving id unset, so that case never reaches
        // the missing-property check below.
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
    // If "data" appeared twice, the second value is the one used; if it never appeared, this step
    // throws.
    return InfoCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: InfoCardResponse?): Unit {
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

  /**
   * 38 = 21 + 16 + 1, the lengths of "GeneratedJsonAdapter(", "InfoCardResponse" and ')'.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InfoCardResponse").append(')') }
}
