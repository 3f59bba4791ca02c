/*
 * Converts between a JSON object and ContextMessagePromotionResponse, using one Moshi String
 * adapter for all three fields. Reading walks the object once and matches each name against a
 * fixed option table. It rejects any of the three properties that is null or absent. Writing
 * always emits all three names in one fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ContextMessagePromotionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContextMessagePromotionResponse>() {
  /**
   * selectName returns a matched name's index here, so 0, 1 and 2 map to backgroundColor,
   * contentDescription and text in the when below, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
      "contentDescription",
      "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  override fun fromJson(reader: JsonReader): ContextMessagePromotionResponse {
    var backgroundColor: String? = null
    var contentDescription: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with the reader's path, while a repeated key simply
        // overwrites the earlier value.
        0 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("backgroundColor",
            "backgroundColor", reader)
        1 -> contentDescription = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentDescription",
            "contentDescription", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null left here means the key never appeared. For example, an object holding only text
    // fails on backgroundColor, the first property checked.
    return ContextMessagePromotionResponse(
        backgroundColor = backgroundColor ?: throw missingProperty("backgroundColor",
            "backgroundColor", reader),
        contentDescription = contentDescription ?: throw missingProperty("contentDescription",
            "contentDescription", reader),
        text = text ?: throw missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContextMessagePromotionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value_.contentDescription)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * The capacity 53 is the exact length: 21 characters of prefix, 31 of type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ContextMessagePromotionResponse").append(')')
    }
}
