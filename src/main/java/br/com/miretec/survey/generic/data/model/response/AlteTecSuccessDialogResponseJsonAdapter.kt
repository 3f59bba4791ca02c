/*
 * Converts AlteTecSuccessDialogResponse to and from a JSON object with two string keys, title and
 * subtitle, through Moshi. fromJson reads the keys in any order, skips unknown ones and builds the
 * object only after the closing brace, so both keys must appear with non-null values. toJson
 * writes both keys back in a fixed order.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AlteTecSuccessDialogResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlteTecSuccessDialogResponse>() {
  /**
   * selectName matches keys against this list by position, so 0 means title and 1 means subtitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): AlteTecSuccessDialogResponse {
    var title: String? = null
    var subtitle: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlteTecSuccessDialogResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AlteTecSuccessDialogResponse?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AlteTecSuccessDialogResponse").append(')')
  }
}
