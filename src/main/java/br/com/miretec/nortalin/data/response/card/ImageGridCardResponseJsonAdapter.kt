/*
 * Reads and writes ImageGridCardResponse as a JSON object with an "id" string and a "data" object,
 * each handled by an adapter looked up once in the supplied Moshi at construction. Keys may arrive
 * in any order and unknown ones are skipped. A null value fails immediately, while an absent key
 * fails only after the whole object is read.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.ImageGridCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ImageGridCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageGridCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<ImageGridCardDataResponse> =
      moshi.adapter<ImageGridCardDataResponse>(ImageGridCardDataResponse::class.java, emptySet(), "data")

  /**
   * Example: {"data":{...},"extra":1,"id":"a"} reads data, skips "extra", then reads id, yielding
   * a response with id "a".
   */
  public override fun fromJson(reader: JsonReader): ImageGridCardResponse {
    var id: String? = null
    var data: ImageGridCardDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    return ImageGridCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ImageGridCardResponse?): Unit {
    // Writing a null response is rejected, so callers that need null output must wrap the adapter
    // with nullSafe().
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
   * 43 is the exact output length: 21 for "GeneratedJsonAdapter(", 21 for the type name and 1 for
   * ')'.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ImageGridCardResponse").append(')') }
}
