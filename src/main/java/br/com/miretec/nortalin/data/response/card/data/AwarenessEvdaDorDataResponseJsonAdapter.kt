/*
 * Moshi adapter for AwarenessEvdaDorDataResponse that delegates the header object to Moshi's
 * adapter for CardHeaderDataResponse and the contents array to a generic list adapter. fromJson
 * gathers the three fields into locals, skips unknown names and validates only contents after
 * endObject. toJson writes all three names in order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AwarenessEvdaDorDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AwarenessEvdaDorDataResponse>() {
  private val options: Options = Options.of("contentDescription", "header", "contents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentDescription")

  /**
   * This adapter is looked up once, at construction, from the Moshi instance, so header parsing
   * follows whatever adapter that instance provides for CardHeaderDataResponse.
   */
  private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter(CardHeaderDataResponse::class.java,
      emptySet(), "header")

  private val listOfObjectAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "contents")

  override fun fromJson(reader: JsonReader): AwarenessEvdaDorDataResponse {
    var contentDescription: String? = null
    var header: CardHeaderDataResponse? = null
    var contents: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentDescription = stringAdapter.fromJson(reader)
        // The header accepts null or absence and then stays null.
        1 -> header = headerAdapter.fromJson(reader)
        // The contents value must be a non-null array; a JSON null throws unexpectedNull here.
        2 -> contents = listOfObjectAdapter.fromJson(reader)
            ?: throw unexpectedNull("contents", "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing contents key throws missingProperty. For example, {"header":null,"contents":[1]}
    // yields a null header and a one-element list holding 1.0.
    return AwarenessEvdaDorDataResponse(
        contentDescription = contentDescription,
        header = header,
        contents = contents ?: throw missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AwarenessEvdaDorDataResponse?) {
    // Rejects null input; wrap this adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value_.contentDescription)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("contents")
    listOfObjectAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("AwarenessEvdaDorDataResponse").append(')')
  }
}
