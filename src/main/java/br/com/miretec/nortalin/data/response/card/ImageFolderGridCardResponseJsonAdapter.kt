/*
 * Maps ImageFolderGridCardResponse to and from a JSON object holding "id" and "data", handing each
 * value to an adapter fetched from the supplied Moshi. fromJson accepts the keys in any order,
 * lets a repeated key overwrite the earlier value, skips unknown keys, and builds the response
 * only after the object closes with both values set. toJson writes id before data.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.ImageFolderGridCardDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ImageFolderGridCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageFolderGridCardResponse>() {
  /**
   * Positions matter: selectName yields 0 for "id" and 1 for "data", the values the when branches
   * in fromJson test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val dataAdapter: JsonAdapter<ImageFolderGridCardDataResponse> =
      moshi.adapter<ImageFolderGridCardDataResponse>(ImageFolderGridCardDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ImageFolderGridCardResponse {
    var id: String? = null
    var data: ImageFolderGridCardDataResponse? = null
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
    return ImageFolderGridCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ImageFolderGridCardResponse?): Unit {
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
   * Capacity 49 equals the result's length: 21 characters of "GeneratedJsonAdapter(", 27 of the
   * type name and one for ')'.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ImageFolderGridCardResponse").append(')')
  }
}
