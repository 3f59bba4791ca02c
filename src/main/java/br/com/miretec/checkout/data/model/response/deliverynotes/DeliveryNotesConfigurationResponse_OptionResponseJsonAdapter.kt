/*
 * Reads and writes the nested OptionResponse as a JSON object with required id and text strings.
 * fromJson loops over the names, throws when either field holds null, and skips unknown names.
 * After endObject it checks that both fields appeared. toJson writes id then text and throws on a
 * null value.
 */
package br.com.miretec.checkout.data.model.response.deliverynotes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryNotesConfigurationResponse_OptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryNotesConfigurationResponse.OptionResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "text"
  )

  /**
   * One String adapter serves both id and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): DeliveryNotesConfigurationResponse.OptionResponse {
    var id: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If id appears twice, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"a"} text stays null, so missingProperty throws here.
    return DeliveryNotesConfigurationResponse.OptionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryNotesConfigurationResponse.OptionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * The 71 is only the builder's initial capacity; the string grows if needed.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("DeliveryNotesConfigurationResponse.OptionResponse").
          append(')')
    }
}
