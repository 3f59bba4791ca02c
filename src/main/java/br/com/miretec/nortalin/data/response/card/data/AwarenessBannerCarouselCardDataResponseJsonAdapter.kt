/*
 * Moshi adapter for the carousel response. fromJson reads contentDescription and contents in any
 * order, skips unknown names and builds the object only after endObject. toJson writes both names.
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

class AwarenessBannerCarouselCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AwarenessBannerCarouselCardDataResponse>() {
  private val options: Options = Options.of("contentDescription", "contents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentDescription")

  /**
   * Because the type is List<Any>, Moshi decodes each element into its generic form, such as maps,
   * lists, strings, doubles or booleans, with no card-specific typing.
   */
  private val listOfObjectAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "contents")

  override fun fromJson(reader: JsonReader): AwarenessBannerCarouselCardDataResponse {
    var contentDescription: String? = null
    var contents: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentDescription = stringAdapter.fromJson(reader)
        // A "contents" key holding null fails immediately with unexpectedNull, while an empty
        // array yields an empty list and passes.
        1 -> contents = listOfObjectAdapter.fromJson(reader)
            ?: throw unexpectedNull("contents", "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "contents" key is reported by missingProperty, while contentDescription may stay
    // null. For example, {"contentDescription":"x"} throws, and {"contents":[]} returns an object
    // with a null description.
    return AwarenessBannerCarouselCardDataResponse(
        contentDescription = contentDescription,
        contents = contents ?: throw missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AwarenessBannerCarouselCardDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentDescription")
    stringAdapter.toJson(writer, value_.contentDescription)
    writer.name("contents")
    listOfObjectAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("AwarenessBannerCarouselCardDataResponse").append(')')
  }
}
