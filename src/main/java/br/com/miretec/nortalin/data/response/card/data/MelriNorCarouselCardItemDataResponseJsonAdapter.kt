/*
 * Maps MelriNorCarouselCardItemDataResponse to and from a JSON object of five string keys.
 * fromJson reads keys in any order into locals, drops unknown ones with skipName and skipValue,
 * and checks required values only after endObject, when the constructor runs. toJson writes the
 * keys in declaration order, and null-capable values go through nullableStringAdapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MelriNorCarouselCardItemDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MelriNorCarouselCardItemDataResponse>() {
  /**
   * The position of each name here is the index selectName returns, matched by the branches 0–4
   * below. A result of -1 means the key is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl",
      "title", "contentDescription", "action")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This adapter is resolved from the same String type as stringAdapter, and only the declared
   * nullability differs. The null checks in this code, not the adapter, enforce non-null for the
   * required keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentDescription")

  override fun fromJson(reader: JsonReader): MelriNorCarouselCardItemDataResponse {
    var id: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var contentDescription: String? = null
    var action: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id":null} fails here with an unexpected-null error, whereas {} reaches
        // the missingProperty check below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        3 -> contentDescription = nullableStringAdapter.fromJson(reader)
        4 -> action = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"id":"a","imageUrl":"b","title":"c","extra":1}, extra is skipped and the result has a
    // null contentDescription and action.
    return MelriNorCarouselCardItemDataResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        contentDescription = contentDescription,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: MelriNorCarouselCardItemDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("contentDescription")
    nullableStringAdapter.toJson(writer, value.contentDescription)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("MelriNorCarouselCardItemDataResponse")
        .append(')')
  }
}
