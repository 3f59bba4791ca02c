/*
 * Maps CardHeaderDataResponse to and from a JSON object keyed title, description and action.
 * fromJson reads the keys in any order, skips unrecognised ones, and requires title to be present
 * and non-null. The other two default to null when missing. toJson writes all three keys in a
 * fixed order and writes null for absent optional fields.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CardHeaderDataResponse].
 */
public class CardHeaderDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardHeaderDataResponse>() {
  /**
   * Indices 0, 1 and 2 here map to the branches of the when in fromJson, so reordering the keys
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "action")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by description and action, since both are plain optional strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  public override fun fromJson(reader: JsonReader): CardHeaderDataResponse {
    var title: String? = null
    var description: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> action = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"description":"x"}, title is still null here, so construction throws
    // missingProperty instead of building the header.
    return CardHeaderDataResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        action = action
    )
  }

  public override fun toJson(writer: JsonWriter, value: CardHeaderDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CardHeaderDataResponse").append(')') }
}
