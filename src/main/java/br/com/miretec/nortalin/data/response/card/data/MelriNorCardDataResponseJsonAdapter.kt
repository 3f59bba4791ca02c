/*
 * Converts MelriNorCardDataResponse to and from a JSON object keyed id, imageUrl,
 * contentDescription and action. fromJson collects known keys into locals, skips unknown ones, and
 * builds the result only after endObject, so required-key checks run once reading ends. toJson
 * writes all four keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MelriNorCardDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MelriNorCardDataResponse>() {
  /**
   * The indices 0–3 returned by selectName follow this order, so the when branches in fromJson
   * must be kept in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl",
      "contentDescription", "action")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val actionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): MelriNorCardDataResponse {
    var id: String? = null
    var imageUrl: String? = null
    var contentDescription: String? = null
    var action: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id, imageUrl or contentDescription fails at once. A repeated
        // key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> contentDescription = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("contentDescription", "contentDescription", reader)
        // A null or absent action both leave it null.
        3 -> action = actionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so a missing required key is reported here with the
    // reader path.
    return MelriNorCardDataResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
        contentDescription = contentDescription ?: throw
            missingProperty("contentDescription", "contentDescription", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: MelriNorCardDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value.contentDescription)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * The label is 21 + 24 + 1 = 46 characters, which fits within the 50 reserved.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("MelriNorCardDataResponse").append(')')
  }
}
