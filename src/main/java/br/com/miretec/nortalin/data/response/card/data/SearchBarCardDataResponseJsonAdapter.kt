/*
 * Converts SearchBarCardDataResponse to and from a JSON object with Moshi. contentDescription and
 * placeholder go through a non-null String adapter and must be present. action uses a nullable
 * adapter, so it may be absent or null. Values are gathered in one pass and checked after
 * endObject.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchBarCardDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchBarCardDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentDescription",
      "placeholder", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentDescription")

  /**
   * Same String type as stringAdapter but typed nullable, so a JSON null decodes to null instead
   * of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  override fun fromJson(reader: JsonReader): SearchBarCardDataResponse {
    var contentDescription: String? = null
    var placeholder: String? = null
    var action: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentDescription = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        1 -> placeholder = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("placeholder", "placeholder", reader)
        // No null check here: a missing action and an explicit null both leave it null.
        2 -> action = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Needed because selectName leaves an unmatched name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchBarCardDataResponse(
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "contentDescription", reader),
        placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder",
            reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchBarCardDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value.contentDescription)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value.placeholder)
    // A null action is passed to the writer as a null value; whether the name is kept depends on
    // the writer's serializeNulls setting.
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * 47 is 21 for the prefix, plus 25 for the class name, plus 1 for the paren.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SearchBarCardDataResponse").append(')') }
}
